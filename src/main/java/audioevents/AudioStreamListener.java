/*
 * Callback receiving a stream's silenced flag whenever it changes.
 */
package audioevents;

public interface AudioStreamListener {

    void onSilenceChanged(boolean silenced);

}
