package support;

import android.widget.FrameLayout;

import app.common.ResourceIcons;
import app.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Support {
    private Support() {
    }

    /** The scanner's box; [content] is composed in a group keyed by [key], so a new key starts a fresh scan. */
    public static void ScannerContent(int key, int changed, B0.p_2 modifier, Function2 content, Composer composer) {
        composer.startRestartGroup(-640255331);
        FrameLayout box = new FrameLayout(ResourceIcons.context(composer));
        // The modifier is applied before the box enters the tree.
        modifier.applyTo(box);
        composer.node(box, () -> {
            // A new key replaces this group, discarding everything the scanner remembered inside
            // it.
            composer.startReplaceGroup(key);
            content.invoke(composer, 0);
            composer.endGroup(false);
            return kotlin.Unit.INSTANCE;
        });
        Composer.Group scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.clipboard.ScannerContentAdapter(key, changed, modifier, content));
        }
    }
}
