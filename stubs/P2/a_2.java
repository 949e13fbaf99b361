// Stand-in: kotlin.text.Charsets under its minified name; hands on to kotlin-stdlib.
package P2;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
