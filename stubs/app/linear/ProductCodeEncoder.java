// Stand-in for ZXing's product-code writers under one R8 name: kind 0 EAN-13, 1 EAN-8, 2 UPC-E;
// hands on to ZXing.
package app.linear;

import app.barcode.BarcodeEncoder;
import app.barcode.ZxingWriters;

import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;

import java.util.EnumMap;

public class ProductCodeEncoder implements BarcodeEncoder {
    public final int kind;

    public ProductCodeEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public BitMatrix encodeBarcode(String contents, int format, EnumMap<EncodeHintType, Object> hints) throws WriterException {
        Writer writer = kind == 0 ? new EAN13Writer() : kind == 1 ? new EAN8Writer() : new UPCEWriter();
        return ZxingWriters.encode(writer, contents, format, hints);
    }
}
