/*
 * One task type whose int kind selects behaviour over three untyped arguments. As a Runnable, kind
 * 1 persists an event and schedules its target; as a FutureAdapter.Resolver, kind 5 creates an
 * encoder for a session and completes three futures. Other kinds do nothing, and the arguments are
 * cast only inside the matching case.
 */
package tasks;

import app.runtime.TransportScheduler;

import concurrent.FutureAdapter;

import encoderconfig.VideoEncoderSettings;

import futures.FutureCompleter;

import recorder.EncoderSession;

import transport.EventRecord;
import transport.TransportTarget;

import video.SurfaceRequestInfo;

public final class SwitchTask implements Runnable, FutureAdapter.Resolver {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                TransportScheduler scheduler = (TransportScheduler) first;
                TransportTarget target = (TransportTarget) second;
                // Persisting first means the event is stored before its target is scheduled; a
                // persist failure skips scheduling.
                scheduler.sender.persist(target, (EventRecord) third);
                scheduler.factory.schedule(target);
                return;
            }
        }
    }

    @Override
    public void attachCompleter(FutureCompleter completer) {
        switch (kind) {
            case 5: {
                EncoderSession session = (EncoderSession) first;
                SurfaceRequestInfo request = (SurfaceRequestInfo) second;
                VideoEncoderSettings settings = (VideoEncoderSettings) third;
                try {
                    // The factory runs on the caller's thread and is given session.executor along
                    // with the settings.
                    Object encoder = session.encoderFactory.apply(session.executor, settings);
                    session.encoder = encoder;
                    // State 4 is set before any future completes, so listeners that run inline
                    // already see it.
                    session.state = 4;
                    request.completion.set(encoder);
                    session.readyCompleter.set(encoder);
                    completer.set(encoder);
                } catch (RuntimeException e) {
                    // A factory exception fails only the returned future, leaving the session
                    // state and the other two futures untouched.
                    completer.setException(e);
                }
                return;
            }
        }
    }

}
