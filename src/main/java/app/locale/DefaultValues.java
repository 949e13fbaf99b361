/*
 * Holds one shared default Dimension, built from 17, for reuse.
 */
package app.locale;

import app.common.Dimension;

public abstract class DefaultValues {
    public static final Dimension defaultSize = new Dimension(17);
}
