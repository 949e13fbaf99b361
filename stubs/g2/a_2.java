// Stand-in: ZXing's BarcodeFormat values under their minified names.
package g2;

import com.google.zxing.BarcodeFormat;

public final class a_2 {
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;
}
