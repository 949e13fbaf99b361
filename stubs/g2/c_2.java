// Stand-in: ZXing's DecodeHintType values under their minified names.
package g2;

import com.google.zxing.DecodeHintType;

public final class c_2 {
    public static final DecodeHintType POSSIBLE_FORMATS = DecodeHintType.POSSIBLE_FORMATS;
    public static final DecodeHintType TRY_HARDER = DecodeHintType.TRY_HARDER;
}
