package mobi.lanvilin.device.nmea;

import android.util.Log;

import java.util.HashSet;

import net.sf.marineapi.nmea.sentence.Sentence;

/**
 * @class NmeaProviderHelper
 * 
 * This class provides basic NmeaProvided functionality and hanldes NmeaListener
 * registration.
 * 
 */
public class NmeaProviderHelper implements NmeaProvider, NmeaListener {

	public interface NmeaProviderHelperCallbacks {
		/**
		 * Checks whether underlying device provider is running.
		 * 
		 * @return whether underlying device provider is running
		 */
		public boolean isProviderRunning();

		/**
		 * Callback method to start NMEA listener, after it is confirmed that
		 * there are NMEA listener registered.
		 */
		public void startNmeaListener();

		/**
		 * Callback method to stop currently running NMEA listener.
		 */
		public void stopNmeaListener();
	}

	protected HashSet<NmeaListener> listeners = new HashSet<NmeaListener>();

	private final String LOGTAG;

	private NmeaProviderHelperCallbacks callbacks;

	/**
	 * Creates a new instance of NmeaProviderHelper
	 * 
	 * @param logTag
	 * @param callbacks
	 *            Subclasses implementing NmeaProviderHelperCallbacks interface
	 *            should pass 'this'
	 */
	public NmeaProviderHelper(String logTag, NmeaProviderHelperCallbacks callbacks) {
		this.LOGTAG = logTag;
		this.callbacks = callbacks;
	}

	@Override
	public void registerNmeaListener(NmeaListener l) {
		if (l != null) {
			Log.d(LOGTAG, "Register NMEA listener " + l.getClass().getSimpleName());

			// True when no listener was registered before this call, so the device listener starts
			// only for the first one. A duplicate makes add() return false and causes no restart.
			boolean isNmeaListenerStarted;
			synchronized (listeners) {
				boolean wasEmpty = listeners.isEmpty();
				isNmeaListenerStarted = listeners.add(l) && wasEmpty;
			}

			if (isNmeaListenerStarted) {
				startNmeaListener();
			}
		}
	}

	@Override
	public void unregisterNmeaListener(NmeaListener l) {
		Log.d(LOGTAG, "Unregister NMEA listener " + (l != null ? l.getClass().getSimpleName() : null));
		// Null or unknown listeners make remove() return false, so nothing stops. Only removing
		// the last listener stops the device listener.
		boolean removedLast;
		synchronized (listeners) {
			removedLast = listeners.remove(l) && listeners.isEmpty();
		}
		if (removedLast) {
			stopNmeaListener();
		}

	}

	public void startNmeaListener() {
		// Does nothing while the provider is not running. Call it again once the provider runs, or
		// registered listeners get no data.
		if (!listeners.isEmpty() && callbacks.isProviderRunning()) {
			Log.d(LOGTAG, "Start NMEA listener");
			callbacks.startNmeaListener();
		}
	}

	public void stopNmeaListener() {
		if (listeners.isEmpty() && callbacks.isProviderRunning()) {
			Log.d(LOGTAG, "Stop NMEA listener");
			callbacks.stopNmeaListener();
		}
	}

	@Override
	public void onNmeaReceived(Sentence sentence) {
		// A snapshot of the set is iterated, so changes made during delivery apply to the next
		// sentence. Delivery follows hash order, not registration order.
		NmeaListener[] snapshot;
		synchronized (listeners) {
			snapshot = listeners.toArray(new NmeaListener[0]);
		}
		for (NmeaListener l : snapshot) {
			l.onNmeaReceived(sentence);
		}
	}
}
