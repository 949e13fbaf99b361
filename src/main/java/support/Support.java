package support;

import android.widget.FrameLayout;

import app.common.ResourceIcons;
import app.runtime.Composer;

public final class Support {
    private Support() {
    }

    /** The scanner's box; [content] is composed in a group keyed by [key], so a new key starts a fresh scan. */
    public static void ScannerContent(int key, int changed, B0.p_2 modifier, G2.e_2 content, Composer composer) {
        composer.startRestartGroup(-640255331);
        FrameLayout box = new FrameLayout(ResourceIcons.context(composer));
        modifier.applyTo(box);
        composer.node(box, () -> {
            composer.startReplaceGroup(key);
            content.h(composer, 0);
            composer.endGroup(false);
            return kotlin.Unit.INSTANCE;
        });
        Composer.Group scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.clipboard.ScannerContentAdapter(key, changed, modifier, content));
        }
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
