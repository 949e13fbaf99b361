/*
 * Wraps a Locale so that equality, hashing and text form all go through its BCP 47 language tag.
 * Two holders whose locales yield the same tag count as equal even when the Locale objects differ.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleHolder {
    public final Locale locale;

    public LocaleHolder(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final String toString() {
        String languageTag = this.locale.toLanguageTag();
        return languageTag;
    }

    @Override
    public final int hashCode() {
        // Hashes the same tag string that equals compares, so equal holders always produce equal
        // hash codes.
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and foreign types are rejected before the identity shortcut; this order does not
        // change any result.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleHolder)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        String languageTag = this.locale.toLanguageTag();
        String languageTag2 = ((LocaleHolder) obj).locale.toLanguageTag();
        return Intrinsics.areEqual(languageTag, languageTag2);
    }
}
