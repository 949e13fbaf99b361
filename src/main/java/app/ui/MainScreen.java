/*
 * Lays out the main screen inside the inner padding it is given. It emits a column layout node by
 * hand: top-arranged, centred horizontally, and padded by that padding. Inside the column it
 * places a scrollable tab row driven by the pager's current page, followed by one page body. Page
 * 0 shows the item pages with a remembered add-item callback, page 1 shows the indicators with the
 * enabled flag and click action, and any other page shows the items screen. The node group opened
 * before the tab row is closed only after the page body, so both become children of the column.
 */
package app.ui;

import app.support.NodeHelper;

import app.modifier.Alignments;
import app.modifier.ComposedModifiers;
import app.modifier.Modifier;
import app.modifier.Modifiers;

import app.foundation.Arrangement;
import app.foundation.ColumnMeasure;
import app.foundation.MeasurePolicy;
import app.foundation.PaddingValues;

import androidx.compose.foundation.layout.FillElement;

import app.material.ScrollableTabs;

import app.compose.ComposableLambdas;
import app.functions.Lambda0;
import app.functions.Lambda2;
import app.functions.Lambda3;
import app.icons.ImageVectors;
import kotlin.jvm.internal.Intrinsics;
import app.model.TabState;
import app.nodes.KeyHashSetter;
import app.nodes.LayoutNode;
import app.nodes.NodeFactory;
import app.nodes.NodeSetters;
import app.pages.Indicators;
import app.tabs.TabPages;

import app.runtime.Composer;
import app.runtime.Composers;
import app.runtime.LocalScope;
import app.runtime.PagerState;
import app.runtime.Updater;

import kotlin.Unit;

public final class MainScreen implements Lambda3 {
    public final boolean $enabled;
    public final PagerState $pagerState;
    public final Lambda0 $onTabClick;
    public final TabState $tabState;

    @Override
    public final Object invoke(Object paddingObj, Object composerObj, Object changedObj) {
        PaddingValues paddingValues = (PaddingValues) paddingObj;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
        // When the bits in mask 6 are clear, the padding is checked and 4 (changed) or 2 (same) is
        // ORed in. The body is skipped only if the result masked by 19 equals 18 and the composer
        // is skipping. For example, flags of 16 with unchanged padding give 18 and skip, while
        // changed padding gives 20, masked to 16, and draws.
        if ((((((intValue & 6) == 0 ? (composer.changed(paddingValues) ? 4 : 2) | intValue : intValue) & 19) != 18 || !composer.getSkipping()) ? 0 : 1) != 0) {
            composer.skipToGroupEnd();
        } else {
            // The base Modifiers.companion modifier is padded with the inner padding through
            // a_2.f.
            Modifier padding = androidx.compose.foundation.layout.a_2.f(Modifiers.companion, paddingValues);
            MeasurePolicy columnMeasurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, Alignments.CenterHorizontally, composer, 0);
            // The key hash and local scope are read before the node opens; both are written into
            // the node below.
            int keyHash = composer.compoundKeyHash;
            LocalScope localScope = composer.currentLocalScope();
            Modifier materialized = ComposedModifiers.materialize(padding, composer);
            LayoutNode.Companion.getClass();
            NodeFactory factory = NodeSetters.Constructor;
            // This opens the node group that endGroup(true) closes after the page body; everything
            // emitted in between becomes a child of this column.
            composer.startReusableNode();
            // During recomposition the existing node is reused; a new node is built from the
            // factory only while inserting.
            if (!composer.inserting) {
                composer.useNode();
            } else {
                composer.createNode(factory);
            }
            Updater.set(NodeSetters.SetMeasurePolicy, columnMeasurePolicy, composer);
            Updater.set(NodeSetters.SetLocalScope, localScope, composer);
            KeyHashSetter setKeyHash = NodeSetters.SetKeyHash;
            // The key hash is written on insertion, or when the remembered value differs from it,
            // so an unchanged recomposition does not set it again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(NodeSetters.SetModifier, materialized, composer);
            PagerState pagerState = this.$pagerState;
            // Tab selection follows the pager's current page, and the tabs come from a variant 0
            // TabRow over the same pager and tab state.
            ScrollableTabs.scrollableTabRow(pagerState.getCurrentPage(), null, 0L, 0L, null, null, ComposableLambdas.composableLambda(1539582267, new TabRow(pagerState, this.$tabState), composer), composer, 1572864);
            // The page is read again to choose the body. Each branch has its own replace-group
            // key, so switching pages does not mix one branch's remembered slots with another's.
            int page = pagerState.getCurrentPage();
            if (page != 0) {
                if (page != 1) {
                    composer.startReplaceGroup(1805102585);
                    ImageVectors.itemsScreen(this.$tabState, androidx.compose.foundation.layout.c_2.b, composer, 48);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1805095342);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                    boolean enabled = this.$enabled;
                    Indicators.show(384, fillElement, this.$onTabClick, composer, enabled);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1805085506);
                int size = this.$tabState.items.size();
                composer.startReplaceGroup(1805088626);
                boolean changedState = composer.changed(this.$tabState);
                Object remembered = composer.rememberedValue();
                // The add callback is created on first composition and recreated only when the tab
                // state reports a change.
                if (changedState || remembered == Composers.EMPTY) {
                    remembered = new AddItemLambda(this.$tabState);
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                // The page count passed is the current number of items, for example 2 for two
                // items.
                TabPages.pages(size, 384, androidx.compose.foundation.layout.c_2.b, (Lambda2) remembered, composer);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }

    public MainScreen(TabState tabState, boolean enabled, Lambda0 onTabClick, PagerState pagerState) {
        this.$tabState = tabState;
        this.$enabled = enabled;
        this.$onTabClick = onTabClick;
        this.$pagerState = pagerState;
    }
}
