/*
 * Color standard, transfer and range triples for encoder formats: a default of zeros and a quirk
 * value of BT.709, SDR video transfer and limited range.
 */
package encoderconfig;

import android.media.MediaFormat;

public enum DataSpaceValue {
    DEFAULT_VALUE(0, 0, 0),
    QUIRK_VALUE(MediaFormat.COLOR_STANDARD_BT709, MediaFormat.COLOR_TRANSFER_SDR_VIDEO, MediaFormat.COLOR_RANGE_LIMITED);

    public final int standard;
    public final int transfer;
    public final int range;

    DataSpaceValue(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
