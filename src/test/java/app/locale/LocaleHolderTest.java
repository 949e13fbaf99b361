/*
 * Checks that holders of locales with the same language tag are equal and have equal hash codes,
 * however each Locale was built, while another tag, or a bare Locale of the same tag, is unequal.
 */
package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Locale;

import org.junit.Test;

public class LocaleHolderTest {
    @Test
    public void holdersAreEqualExactlyWhenTheirLanguageTagsAre() {
        LocaleHolder british = new LocaleHolder(Locale.forLanguageTag("en-GB"));
        LocaleHolder same = new LocaleHolder(new Locale("en", "GB"));
        assertEquals(british, same);
        assertEquals(british.hashCode(), same.hashCode());
        assertNotEquals(british, new LocaleHolder(Locale.forLanguageTag("en-US")));
        assertNotEquals(british, Locale.forLanguageTag("en-GB"));
    }
}
