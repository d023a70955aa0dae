/*
 * Color range carrying the data space for encoder settings.
 */
package video;

import encoderconfig.DataSpaceValue;

public final class ColorRange {

    public final DataSpaceValue dataSpace;

    public ColorRange(DataSpaceValue dataSpace) {
        this.dataSpace = dataSpace;
    }

}
