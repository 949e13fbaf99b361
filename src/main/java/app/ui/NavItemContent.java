/*
 * Holds shared composable lambdas, each with a fixed key, that wrap the IconComposables variants
 * and the BadgedBox icon body. TabRow passes the first five to its three tabs as content slots.
 */
package app.ui;

import app.compose.ComposableLambda;

public abstract class NavItemContent {
    public static final ComposableLambda firstTabContent = new ComposableLambda(1681016597, IconComposables.firstItem, false);
    public static final ComposableLambda secondTabContent = new ComposableLambda(-124486698, IconComposables.lockIcon, false);
    public static final ComposableLambda thirdTabContent = new ComposableLambda(123288062, IconComposables.secondItem, false);
    public static final ComposableLambda fourthTabContent = new ComposableLambda(201409151, IconComposables.cameraIcon, false);
    public static final ComposableLambda fifthTabContent = new ComposableLambda(373389341, IconComposables.thirdItem, false);
    /**
     * Wraps the singleton default-icon body.
     */
    public static final ComposableLambda badgeContent = new ComposableLambda(-991713052, BadgedBoxContent.INSTANCE, false);
}
