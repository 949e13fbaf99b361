// Stand-in: ZXing's QR reader under its minified name; hands on to com.google.zxing:core.
package j2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.Map;

public final class b_2 {
    private final QRCodeMultiReader reader = new QRCodeMultiReader();

    public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        return reader.decodeMultiple(image, hints);
    }

    public void reset() {
        reader.reset();
    }
}
