/*
 * A surface request's size, frame rate range and color range, plus a completer that SwitchTask
 * kind 5 settles with the created encoder.
 */
package video;

import android.util.Range;
import android.util.Size;

import futures.FutureCompleter;

public final class SurfaceRequestInfo {

    public final Size size;
    public final Range<Integer> frameRateRange;
    public final ColorRange colorRange;
    /**
     * Created per request; a second set after the first returns false and leaves the value
     * unchanged.
     */
    public final FutureCompleter<Object> completion = new FutureCompleter<>();

    public SurfaceRequestInfo(Size size, Range<Integer> frameRateRange, ColorRange colorRange) {
        this.size = size;
        this.frameRateRange = frameRateRange;
        this.colorRange = colorRange;
    }

}
