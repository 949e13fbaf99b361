/*
 * Provides five small composable bodies chosen by an integer variant. Variants 0, 2 and 4 show a
 * string resource as text, while variants 1 and 3 draw a lock-shaped and a camera-shaped vector
 * icon. Each icon is built as a vector image on first use and stored in a static cache field, so
 * later compositions reuse that image instead of rebuilding the paths. Every body follows one skip
 * rule: when the low two change bits equal 2 and the composer is skipping, it jumps to the group
 * end instead of drawing.
 */
package app.ui;

import app.support.PathBuilder;

import app.graphics.Colors;
import app.graphics.SolidColor;

import app.vector.PathCommand;
import app.vector.PathOffset;
import app.vector.PathOperation;
import app.vector.PathPoint;
import app.vector.VectorBuilder;
import app.vector.VectorDefaults;
import app.vector.VectorImage;

import app.vectors.LockIcons;

import java.util.ArrayList;

import app.material.Icon;
import app.material.Text;

import app.common.ResourceIcons;

import app.functions.Lambda2;

import app.runtime.Composer;

import kotlin.Unit;

public final class IconComposables implements Lambda2 {
    /**
     * There is one shared instance per variant. The value 4 of thirdItem is handled by the default
     * branch, so any variant above 3 shows the third text.
     */
    public static final IconComposables firstItem = new IconComposables(0);
    public static final IconComposables lockIcon = new IconComposables(1);
    public static final IconComposables secondItem = new IconComposables(2);
    public static final IconComposables cameraIcon = new IconComposables(3);
    public static final IconComposables thirdItem = new IconComposables(4);

    public final int variant;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                // For example, flags of 2 on a skipping composer skip, while flags of 0, 1 or 3
                // always draw.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The integer is a resource id, resolved through the current composer and
                    // shown as plain text.
                    Text.text(ResourceIcons.stringResource(2131558575, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    VectorImage lock = LockIcons.cachedLock;
                    // The image is built only while the cache is still null; after the first
                    // build, every later call reuses the stored image.
                    if (lock == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Lock", false);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor brush = new SolidColor(Colors.black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // Outer body: the path goes from (18,8) left to (17,8), up to (17,6), then
                        // follows the arc to (12,1) that starts the shackle.
                        pathBuilder.moveTo(18.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(-1.0f);
                        pathBuilder.lineTo(17.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        ArrayList nodes = pathBuilder.nodes;
                        // This node is appended directly to the same list that is later passed to
                        // addPath, so it sits between the arc and the next builder step.
                        nodes.add(new PathCommand(2, true));
                        pathBuilder.verticalLineToRelative(2.0f);
                        // Body outline: (6,8) curves to (4,10), runs down to (4,20), rounds to
                        // (6,22), crosses to (18,22), rounds to (20,20), rises to (20,10) and
                        // rounds back to (18,8). This is a rectangle with 2-unit corners.
                        pathBuilder.lineTo(6.0f, 8.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(20.0f, 10.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Keyhole: starting at (12,17), the four curves pass (10,15), (12,13) and
                        // (14,15), then return, forming a circle of radius 2 centred at (12,15).
                        pathBuilder.moveTo(12.0f, 17.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.close();
                        // Shackle opening: the path runs from (15.1,8) to (8.9,8), up to (8.9,6),
                        // arcs through (12,2.9) to (15.1,6), then drops back to (15.1,8) and
                        // closes.
                        pathBuilder.moveTo(15.1f, 8.0f);
                        pathBuilder.lineTo(8.9f, 8.0f);
                        pathBuilder.lineTo(8.9f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        pathBuilder.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // All three subpaths share one node list and one black brush, so they are
                        // added as a single filled path.
                        VectorBuilder.addPath(builder, nodes, brush);
                        VectorImage built = builder.build();
                        // The image is cached before drawing, so the next call finds it ready.
                        LockIcons.cachedLock = built;
                        lock = built;
                    }
                    Icon.icon(lock, null, null, 0L, composer2, 48, 12);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    Text.text(ResourceIcons.stringResource(2131558574, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    VectorImage camera = ResourceIcons.cachedCameraAlt;
                    // The camera image uses the same build-once caching as the lock, but stores
                    // the result in ResourceIcons.
                    if (camera == null) {
                        VectorBuilder builder2 = new VectorBuilder("Filled.CameraAlt", false);
                        int fillType2 = VectorDefaults.defaultFillType;
                        long black = Colors.black;
                        SolidColor brush2 = new SolidColor(black);
                        ArrayList circle = new ArrayList<>(32);
                        // A separate node list starting at (12,12) is added as its own path, with
                        // its own black brush, before the body path.
                        circle.add(new PathPoint(12.0f, 12.0f));
                        circle.add(new PathOperation(3, false));
                        circle.add(new PathOffset(6.4f));
                        circle.add(new PathOffset(-6.4f));
                        VectorBuilder.addPath(builder2, circle, brush2);
                        SolidColor brush3 = new SolidColor(black);
                        PathBuilder pathBuilder2 = new PathBuilder(1);
                        // Camera body: the path goes from (9,2) to (7.17,4) and (4,4), rounds to
                        // (2,6), runs down to (2,18), rounds to (4,20), crosses to (20,20), rounds
                        // to (22,18), rises to (22,6), rounds to (20,4), steps left to (16.83,4),
                        // then goes to (15,2) and back to (9,2).
                        pathBuilder2.moveTo(9.0f, 2.0f);
                        pathBuilder2.lineTo(7.17f, 4.0f);
                        pathBuilder2.lineTo(4.0f, 4.0f);
                        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.verticalLineToRelative(12.0f);
                        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.horizontalLineToRelative(16.0f);
                        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.lineTo(22.0f, 6.0f);
                        pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.horizontalLineToRelative(-3.17f);
                        pathBuilder2.lineTo(15.0f, 2.0f);
                        pathBuilder2.lineTo(9.0f, 2.0f);
                        pathBuilder2.close();
                        // Lens ring: from (12,17), the curves pass (7,12), (12,7) and (17,12),
                        // then return, forming a circle of radius 5 around (12,12).
                        pathBuilder2.moveTo(12.0f, 17.0f);
                        pathBuilder2.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        pathBuilder2.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                        pathBuilder2.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                        pathBuilder2.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                        pathBuilder2.close();
                        // The body and lens ring are added together as a second path after the
                        // first node list.
                        VectorBuilder.addPath(builder2, pathBuilder2.nodes, brush3);
                        VectorImage built2 = builder2.build();
                        ResourceIcons.cachedCameraAlt = built2;
                        camera = built2;
                    }
                    Icon.icon(camera, null, null, 0L, composer4, 48, 12);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer5 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Variant 4 and any higher value show this third resource string.
                    Text.text(ResourceIcons.stringResource(2131558576, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }

    public IconComposables(int variant) {
        this.variant = variant;
    }
}
