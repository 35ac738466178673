/*
 * Connects to a NovAtel-style GNSS receiver, optionally through a serial adapter cable, configures
 * it with text commands, and then hands over to the base class for NMEA reading. When a connection
 * opens, a background thread finds a working baud rate, picks a channel configuration, and sends
 * the logging, SBAS, filter, cutoff and interface-mode commands. Each command is written to the
 * shared output stream, and a task on a single-thread executor reads input lines until the
 * expected reply pattern matches or a timeout passes. Stopping interrupts and joins the
 * configuration thread, shuts the executor down and sends a final UNLOGALL without waiting for a
 * reply.
 */
package mobi.lanvilin.device.nmea;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.lanvilin.device.connection.AbsConnection;
import mobi.lanvilin.device.exception.DeviceException;
import mobi.lanvilin.device.exception.DeviceException.DeviceError;
import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.utils.Utils;

public class NovatelSmartAg extends NmeaGpsDeviceImpl {

	private static final String LOGTAG = NovatelSmartAg.class.getSimpleName();

	/**
	 * Reader buffer size, and also the mark limit used to push back an unmatched line; a reset
	 * after a longer line may fail.
	 */
	private static final int COMMON_LINE_LENGTH = 120;

	private static final int WORKING_BAUDRATE = 115200;

	/**
	 * Used both as the reply timeout for each command and as the pause after a cable baud-rate
	 * switch.
	 */
	private static final long READ_TIMEOUT = 5000;

	/**
	 * 60000 ms to wait for the receiver to restart after a channel change or baud fallback.
	 */
	private static final long WAIT_RECEIVER_TIMEOUT = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES);

	/**
	 * This value and the transition time below are sent on the next configuration pass, not
	 * immediately.
	 */
	private DynamicsMode steadylineMode = DynamicsMode.DISABLE;

	private int steadylineTransitionTime = 0;

	private InterfaceMode rxInterfaceMode = InterfaceMode.NOVATEL;

	/**
	 * Only takes effect once configuration completes, when it is copied into rxInterfaceMode.
	 */
	private InterfaceMode requestedRxInterfaceMode = InterfaceMode.NOVATEL;

	/**
	 * Zero selects a channel automatically from the receiver's reported configuration.
	 */
	private int channel;

	/**
	 * Read into a local before joining, because the thread clears this field itself when it
	 * finishes.
	 */
	private Thread configureThread;

	/**
	 * While true, removeLocationUpdatesInternal returns at once, so stopping the base reader
	 * cannot start another stop-and-restart cycle.
	 */
	private volatile boolean stopping;

	private OutputStream outputStream;

	private ExecutorService executor;

	private BufferedReader inputStream;

	private final Context context;

	public NovatelSmartAg(Context c, AbsConnection connection, Logger logger, int channel) {
		super(c, connection, logger);
		context = c;
		this.channel = channel;
	}

	public void setSteadylineMode(DynamicsMode mode) {
		steadylineMode = mode;
	}

	public void setSteadylineTransitionTime(int transitionTime) {
		steadylineTransitionTime = transitionTime;
	}

	public void requestRxInterfaceMode(InterfaceMode mode) {
		requestedRxInterfaceMode = mode;
	}

	@Override
	protected void onConnectedInternal() {
		// Configuration runs off the caller's thread because it can block for several minutes in
		// sleeps and reply waits.
		configureThread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					outputStream = getConnection().getOutputStream();
					// ISO-8859-1 maps each byte to the char with the same value, so single-byte
					// cable replies can be matched by the \xEE and \xF2 patterns.
					inputStream = new BufferedReader(new InputStreamReader(getConnection().getInputStream(), "ISO-8859-1"), COMMON_LINE_LENGTH);
					
					// Replies are awaited on this executor so a stuck readLine can be abandoned by
					// cancelling its task after the timeout.
					executor = Executors.newSingleThreadExecutor();
					
					// Any other mode means an earlier pass switched the port away from NovAtel
					// commands, so configuration is skipped.
					if (rxInterfaceMode == InterfaceMode.NOVATEL) {
						boolean blueCable = configureCableAndPort();
						if (blueCable) {
							final int[] currentChannel = getChannelConfig();
							if (currentChannel != null) {
								logger.i("Current channel is " + currentChannel[0]);
								final int requiredChannel;
								if (channel == 0) {
									// Clamps the second parsed number to at most 5; for example 3
									// gives max(2, 3) = 3 and 7 gives max(2, 5) = 5.
									requiredChannel = Math.max(Math.min(2, currentChannel[1]), Math.min(5, currentChannel[1]));
									logger.i("Auto-channel is " + requiredChannel);
								} else {
									requiredChannel = channel;
								}
								if (currentChannel[0] != requiredChannel) {
									// A missing reply is tolerated here; success is judged by
									// probing again after the restart wait.
									sendCommandSyncSuppressTimeout(Command.SELECT_CHANNEL, Response.OK, requiredChannel);
									logger.i("Receiver is restarting with new channel, waiting");
									Thread.sleep(WAIT_RECEIVER_TIMEOUT);
									if (configureCableAndPort()) {
										// do nothing, receiver responds
									} else {
										throw new DeviceException(DeviceError.RESPONSE_TIMEOUT);
									}
								}
							}

							// Clears all existing logs on the port before the new settings are
							// applied.
							sendCommandSync(Command.UNLOGALL, Response.OK);

							boolean enableSbas = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
											"pref_sbas_enable", true);

							if (enableSbas) {
								sendCommandSync(Command.SBASCONTROL_ENABLE_AUTO, Response.OK);
							} else {
								sendCommandSync(Command.SBASCONTROL_DISABLE, Response.OK);
							}

							// Correction interface modes disable the PDP filter; all other modes
							// enable it with grid ionosphere and relative mode.
							if (requestedRxInterfaceMode.isCorrectionMode()) {
								sendCommandSync(Command.GL1DE_DISABLE, Response.OK);
							} else {
								sendCommandSync(Command.GL1DE_ENABLE_AUTO, Response.OK);
							}

							// Sets the elevation cutoff to 10.
							sendCommandSync(Command.ECUTOFF, Response.OK, 10);

							sendCommandSync(Command.STEADYLINE, Response.OK,
											steadylineMode, steadylineTransitionTime);

							sendCommandSync(Command.SAVECONFIG, Response.OK);

							// Logging must be requested before INTERFACEMODE, since after that
							// call the port no longer accepts NovAtel commands and their replies.
							if (requestedRxInterfaceMode != InterfaceMode.NOVATEL) {
								sendCommandSync(Command.LOG_NMEA_GPS_MINIMAL, Response.OK, 0.1);

								sendCommandSync(Command.INTERFACEMODE, Response.OK,
												PortId.THISPORT, requestedRxInterfaceMode, InterfaceMode.NOVATEL);
							}

							// Recorded only after every command succeeded; a failed command throws
							// before this and leaves the old mode.
							rxInterfaceMode = requestedRxInterfaceMode;

						} else {
							logger.i("Receiver is not Novatel or Interface Mode is not NOVATEL");
							logger.i("Continuing without configuration");
							// NONE makes later stop paths skip UNLOGALL and later connections skip
							// configuration.
							rxInterfaceMode = InterfaceMode.NONE;
						}
					}

					// Reached in every non-failing path, so reading starts even when the receiver
					// was not configured.
					NovatelSmartAg.super.onConnectedInternal();

				} catch (InterruptedException e) {
				} catch (Exception ex) {
					// A failure caused by stopReadInternal interrupting this thread is not
					// reported as an error.
					if (!Thread.currentThread().isInterrupted()) {
						onError(ex);
					}
				} finally {
					// Cleared in every outcome so later joins do not wait on a finished thread.
					configureThread = null;
				}
			}
		});
		configureThread.start();
	}

	/**
	 * Tries to configure Blue Cable, port and if Blue Cable did not respond,
	 * tries reading output
	 * 
	 * @return whether port is communicative, e.g. can read or write to it
	 * @throws IOException
	 * @throws InterruptedException
	 */
	private boolean configureCableAndPort() throws IOException, InterruptedException {
		// A PONG reply means the adapter cable is present; its absence just means the receiver is
		// probed directly.
		if (sendCommandSyncSuppressTimeout(BlueCableCommand.PING, BlueCableResponse.PONG)) {
			logger.i("Found BlueCable, trying to connect on 115200");
			configureBlueCableWait(BlueCableCommand.BAUDRATE_115200);

			if (checkReceiverResponds()) {
				return true;
			}

			logger.i("Trying to connect on 9600");
			// A reply at 9600 means the receiver still has its default port speed and must be
			// reconfigured.
			configureBlueCableWait(BlueCableCommand.BAUDRATE_9600);

			if (checkReceiverResponds()) {
				logger.i("Detected not configured receiver");
				// Switches both the receiver port and the cable to 115200 and saves that setting
				// on the receiver.
				configurePort();
				return true;
			}

			logger.i("Receiver not ready, falling back and waiting");
			// Nothing answered at either speed, so the cable goes back to 115200 and the receiver
			// is given a minute to become ready.
			sendCommandSync(BlueCableCommand.BAUDRATE_115200, BlueCableResponse.ACK);
			Thread.sleep(WAIT_RECEIVER_TIMEOUT);

			if (checkReceiverResponds()) {
				return true;
			}

			logger.i("Detected not configured receiver");
			configureBlueCableWait(BlueCableCommand.BAUDRATE_9600);
			if (checkReceiverResponds()) {
				configurePort();
				return true;
			} else {
				// Leaves the cable at 115200 before reporting that the receiver did not respond.
				configureBlueCableWait(BlueCableCommand.BAUDRATE_115200);
				return false;
			}

		} else if (checkReceiverResponds()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Probes with a one-time VERSIONA log request and waits up to READ_TIMEOUT for the #VERSIONA
	 * line.
	 */
	private boolean checkReceiverResponds() throws IOException, InterruptedException {
		if (sendCommandSyncSuppressTimeout(Command.VERSION, Response.VERSION)) {
			logger.i("Receiver responds");
			return true;
		} else {
			logger.i("Receiver doesn't respond");
			return false;
		}
	}

	/**
	 * Returns {current channel, second parsed number} from the CHANCONFIGLISTA reply, or null when
	 * the receiver does not answer in time.
	 */
	private int[] getChannelConfig() throws IOException, InterruptedException {
		try {
			final DetailedResponse detailedResponse = sendCommandSync(Command.GET_CHANNEL_CONFIG, Response.CHANNEL);
			Matcher matcher = Response.CHANNEL.getPattern().matcher(detailedResponse.detail);
			if (matcher.find()) {
				return new int[] {
						Integer.valueOf(matcher.group(1)),
						Integer.valueOf(matcher.group(2))
				};
			} else {
				return null;
			}
		} catch (DeviceException e) {
			// Only a timeout is treated as unknown configuration; other device errors still abort
			// configuration.
			if (e.getDeviceError() == DeviceError.RESPONSE_TIMEOUT) {
				return null;
			} else {
				throw e;
			}
		}
	}

	@Override
	protected void requestLocationUpdatesInternal(PrecisionParams preferredPrecision) {
		// Configuration is done in onConnectedInternal, which calls this again once reading starts.
		if (reader != null) super.requestLocationUpdatesInternal(preferredPrecision);
	}

	@Override
	protected void removeLocationUpdatesInternal() {
		// Nothing to do while a stop is already in progress or before reading has started.
		if (stopping || reader == null) return;
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Waits for configuration to end so rxInterfaceMode reflects the final mode.
				Thread thread = configureThread;
				if (thread != null) {
					try {
						thread.join();
					} catch (InterruptedException ignore) {
					}
				}

				// In other modes the port does not take NovAtel commands, so reading is left as it
				// is.
				if (rxInterfaceMode == InterfaceMode.NOVATEL) {

					// Reading is paused so the UNLOGALL reply can be read by the command reader,
					// then resumed.
					stopping = true;
					NovatelSmartAg.super.stopReadInternal();
					stopping = false;
					try {
						// Failures are ignored so that reading is always restarted below.
						sendCommandSync(Command.UNLOGALL, Response.OK);
					} catch (IOException e) {
					} catch (InterruptedException e) {
					} catch (DeviceException e) {
					}
					startReadInternal();
				}
			}
		}).start();

	}

	@Override
	protected void stopReadInternal() {
		// Interrupting the configuration thread makes it end quietly, and joining it ensures it no
		// longer uses the streams or executor.
		Thread thread = configureThread;
		if (thread != null) {
			thread.interrupt();
			try {
				thread.join();
			} catch (InterruptedException ignore) {
			}
		}

		stopping = true;
		super.stopReadInternal();
		stopping = false;
		try {
			if (executor != null) {
				// Interrupts any pending reply reader; later synchronous commands would fail
				// because the field is null.
				executor.shutdownNow();
				executor = null;
			}

			// Sent without awaiting a reply, since the executor that reads replies is already
			// gone.
			if (outputStream != null && rxInterfaceMode == InterfaceMode.NOVATEL) {
				sendCommandAsync(Command.UNLOGALL); // stop logging if stop
													// performed
			}

			// After this, sendCommandAsync throws NullPointerException until a new connection sets
			// the stream again.
			outputStream = null;
		} catch (IOException ex) {
		}
	}

	public enum PortId {
		COM1,
		COM2,
		THISPORT,
		ALL,
		XCOM1,
		XCOM2,
		USB1,
		USB2,
		USB3,
		XCOM3
	}

	/**
	 * The flag marks modes that carry correction data; those disable the PDP filter during
	 * configuration.
	 */
	public enum InterfaceMode {
		NONE(false),
		NOVATEL(false),
		RTCM(true),
		RTCA(true),
		CMR(true),
		RTCMNOCR(true),
		TCOM1(false),
		TCOM2(false),
		RTCMV3(true),
		NOVATELBINARY(false),
		GENERIC(false),
		NOVATELX(true);

		private final boolean correctionMode;

		private InterfaceMode(boolean correctionMode) {
			this.correctionMode = correctionMode;
		}

		public boolean isCorrectionMode() {
			return correctionMode;
		}

		public static InterfaceMode safeValueOf(String value) {
			return Utils.safeValueOf(InterfaceMode.class, value);
		}
	}

	public enum DynamicsMode {
		DISABLE,
		MAINTAIN,
		TRANSITION,
		RESET,
		PREFER_ACCURACY;

		public static DynamicsMode safeValueOf(String value) {
			return Utils.safeValueOf(DynamicsMode.class, value);
		}
	}

	private enum BlueCableCommand implements ICommand {

		/**
		 * Raw single-byte commands for the adapter cable; they contain no carriage return, so one
		 * reply is awaited for each.
		 */
		BAUDRATE_9600(new byte[] { (byte) 0xFE }),
		BAUDRATE_115200(new byte[] { (byte) 0xF3 }),
		PING(new byte[] { (byte) 0xF0 });

		private final byte[] command;

		private BlueCableCommand(byte... command) {
			this.command = command;
		}

		@Override
		public byte[] getByteCommand(Object... params) {
			return command;
		}

	}

	private static interface IResponse {

		String name();

		Pattern getPattern();

	}

	private enum BlueCableResponse implements IResponse {

		/**
		 * The optional [COMn] prefix allows replies that are tagged with their port.
		 */
		ACK("(\\[COM\\d{1}\\])?\\xEE"),
		PONG("(\\[COM\\d{1}\\])?\\xF2");

		private final Pattern pattern;

		private BlueCableResponse(String pattern) {
			// Anchored at both ends, and matches() requires the whole line to match.
			this.pattern = Pattern.compile("^" + pattern + "$");
		}

		@Override
		public Pattern getPattern() {
			return pattern;
		}
	}

	private enum Response implements IResponse {
		PORT("\\[COM\\d{1}\\]"),
		OK("(\\[COM\\d{1}\\])?\\<OK"),
		VERSION("(\\[COM\\d{1}\\])?#VERSIONA.*"),
		/**
		 * Group 1 is the current channel and group 2 the second single-digit field, both after the
		 * last semicolon before the listed signals.
		 */
		CHANNEL("^(?:\\[COM\\d\\])?#CHANCONFIGLISTA.*;(\\d),(\\d),((?:,?\\d(?:,\\d+,(?:GPSL1|SBASL1|GLOL1))+)+)\\*[a-z0-9]{8}$");

		private final Pattern pattern;

		private Response(String pattern) {
			this.pattern = Pattern.compile("^" + pattern + "$");
		}

		@Override
		public Pattern getPattern() {
			return pattern;
		}

	}

	private enum Command implements ICommand {
		/**
		 * Commands end with \r. Multi-line commands are written in one go, and one matching reply
		 * is awaited per line.
		 */
		UNLOGALL("UNLOGALL THISPORT_ALL TRUE\r"),

		LOG_NMEA_GPS("LOG GPGGALONG ONTIME [PARAM_0]\r" +
						"LOG GPGLL ONTIME [PARAM_0]\r" +
						"LOG GPRMC ONTIME [PARAM_0]\r" +
						"LOG GPGSA ONTIME [PARAM_0]\r" +
						"LOG GPGSV ONTIME [PARAM_0]\r"),
		LOG_NMEA_GPS_MINIMAL("LOG GPGGALONG ONTIME [PARAM_0]\r" +
						"LOG GPRMC ONTIME [PARAM_0]\r"),

		SBASCONTROL_ENABLE_AUTO("SBASCONTROL ENABLE AUTO 0 NONE\r"),		
		SBASCONTROL_DISABLE("SBASCONTROL DISABLE\r"),

		GL1DE_ENABLE_AUTO("PDPFILTER ENABLE\r" +
						"SETIONOTYPE GRID\r" +
						"PDPMODE RELATIVE AUTO\r"),
		GL1DE_DISABLE("PDPFILTER DISABLE\r"),

		SAVECONFIG("SAVECONFIG\r"),

		VERSION("LOG VERSIONA ONCE\r"),

		ECUTOFF("ECUTOFF [PARAM_0]\r"),
		COM("COM [PARAM_0] N 8 1 N OFF ON\r"),
		SELECT_CHANNEL("SELECTCHANCONFIG [PARAM_0]\r"),

		GET_CHANNEL_CONFIG("LOG CHANCONFIGLISTA ONCE\r"),
		STEADYLINE("STEADYLINE [PARAM_0] [PARAM_1]\r"), 
		INTERFACEMODE("INTERFACEMODE [PARAM_0] [PARAM_1] [PARAM_2]\r");

		/**
		 * Placeholder format; index 0 yields the text [PARAM_0].
		 */
		private static final String PARAM = "[PARAM_%s]";
		private static final String CHARSET = "ascii";

		private final String command;

		private Command(String command) {
			this.command = command;
		}

		@Override
		public byte[] getByteCommand(Object... params) {
			String targetCommand = command;
			if (params != null) {
				for (int i = 0; i < params.length; i++) {
					// Each placeholder is replaced with String.valueOf of its argument; for
					// example ECUTOFF with 10 becomes "ECUTOFF 10\r" and an enum argument becomes
					// its name, such as THISPORT.
					targetCommand = targetCommand.replace(getParam(i), String.valueOf(params[i]));
				}
			}
			try {
				Log.d(LOGTAG, "Built command: " + targetCommand);
				return targetCommand.getBytes(CHARSET);
			} catch (UnsupportedEncodingException e) {
				throw new DeviceException(DeviceError.GENERAL);
			}
		}

		private static String getParam(int index) {
			return String.format(PARAM, index);
		}
	}

	private static interface ICommand {
		String name();

		byte[] getByteCommand(Object... params);
	}

	/**
	 * Pairs the expected response with the full line that matched it, so callers such as
	 * getChannelConfig can parse fields from it.
	 */
	private class DetailedResponse {
		public final IResponse response;
		public final String detail;

		private DetailedResponse(IResponse response, String detail) {
			this.response = response;
			this.detail = detail;
		}
	}

	/**
	 * Issues command and waits until response matching expected is received.
	 * Expected response must be matched completely byt {@link Matcher#matches()}. If read timeout occurs, throws {@link DeviceException} with {@link DeviceError#RESPONSE_TIMEOUT} error code.
	 * 
	 * @param command Command to execute
	 * @param expectedResponse Expected response to match (this pattern must completely match the source string to be considered matching)
	 * @param params Parameters to substitute [PARAM_N] placeholders with
	 * @return detailed response instance if response matches expected, otherwise null
	 * @throws IOException
	 * @throws InterruptedException
	 * @throws DeviceException when response timeout reached
	 */
	private DetailedResponse sendCommandSync(ICommand command, final IResponse expectedResponse, Object... params) throws IOException,
					InterruptedException {
		return sendCommandSyncCustom(command, expectedResponse, READ_TIMEOUT, params);
	}

	/**
	 * The reply count is taken from the built bytes; for example LOG_NMEA_GPS_MINIMAL holds two
	 * carriage returns, so two OK lines must match before this returns.
	 */
	private DetailedResponse sendCommandSyncCustom(ICommand command, final IResponse expectedResponse, long timeout, Object... params) throws IOException,
					InterruptedException {
		sendCommandAsync(command, params); // May throw unchecked
											// NullPointerException. Ignore by
											// now

		final int expectedReplies = countReplies(command.getByteCommand(params));

		// Returns null only if interrupted before all replies arrived; lines that do not match are
		// logged and skipped.
		final Callable<DetailedResponse> callable = new Callable<DetailedResponse>() {
			@Override
			public DetailedResponse call() throws Exception {
				String readLine;
				int remaining = expectedReplies;

				final Thread currentThread = Thread.currentThread();

				while (!currentThread.isInterrupted()) {
					// Marks the start of the line so it can be pushed back if the reader is
					// interrupted after reading it.
					inputStream.mark(COMMON_LINE_LENGTH); // To reset at the
															// beginning of each
															// line

					readLine = inputStream.readLine();

					if (readLine.length() > 0) {
						// Empty lines are skipped and do not count toward the expected replies.
						if (expectedResponse.getPattern().matcher(readLine).matches()) {
							logger.i("Got response: " + readLine);
							if (--remaining == 0) {
								return new DetailedResponse(expectedResponse, readLine);
							}
						} else {
							// A line read after cancellation is reset into the buffer so it stays
							// available to the next reader.
							if (currentThread.isInterrupted()) {
								inputStream.reset();
							} else {
								logger.i(readLine);
							}
						}
					}
				}

				return null;
			}
		};

		// With one worker thread, a new task starts only after the previous reader task has ended.
		Future<DetailedResponse> future = executor.submit(callable);

		try {
			return future.get(timeout, TimeUnit.MILLISECONDS);
		} catch (ExecutionException e) {
			throw new DeviceException(e, DeviceError.GENERAL);
		} catch (TimeoutException e) {
			// Cancelling interrupts the reader task; any exception thrown inside it arrives above
			// as ExecutionException and becomes a GENERAL error.
			future.cancel(true);
			throw new DeviceException("Response timeout reached", e, DeviceError.RESPONSE_TIMEOUT);
		}
	}

	/**
	 * Returns false instead of throwing when the reply times out; other device errors still
	 * propagate.
	 */
	private boolean sendCommandSyncSuppressTimeout(ICommand command, IResponse expectedResponse, Object... params) throws IOException, InterruptedException {
		return sendCommandSyncCustomSuppressTimeout(command, expectedResponse, READ_TIMEOUT, params);
	}

	private boolean sendCommandSyncCustomSuppressTimeout(ICommand command, IResponse expectedResponse, long timeout, Object... params) throws IOException,
					InterruptedException {
		try {
			sendCommandSyncCustom(command, expectedResponse, timeout, params);
			return true;
		} catch (DeviceException e) {
			if (e.getDeviceError() == DeviceError.RESPONSE_TIMEOUT) {
				return false;
			} else {
				throw e;
			}
		}
	}

	/**
	 * The ACK is required, then the cable is given READ_TIMEOUT to settle at the new speed before
	 * the next probe.
	 */
	private void configureBlueCableWait(BlueCableCommand blueCableCommand) throws IOException, InterruptedException {
		sendCommandSync(blueCableCommand, BlueCableResponse.ACK);
		Thread.sleep(READ_TIMEOUT);
	}

	/**
	 * The receiver port is switched first; its OK still arrives at the old speed, then the cable
	 * follows and the setting is saved.
	 */
	private void configurePort() throws IOException, InterruptedException {
		sendCommandSync(Command.COM, Response.OK, WORKING_BAUDRATE);
		sendCommandSync(BlueCableCommand.BAUDRATE_115200, BlueCableResponse.ACK);

		Thread.sleep(READ_TIMEOUT);

		sendCommandSync(Command.SAVECONFIG, Response.OK);
	}

	/**
	 * Synchronized so writes from the configuration, stop and restart threads do not interleave
	 * their bytes.
	 */
	private synchronized void sendCommandAsync(ICommand command, Object... params) throws IOException {
		logger.i(String.format("Sending %s args: %s", command.name(), Arrays.toString(params)));
		outputStream.write(command.getByteCommand(params));
	}

	/**
	 * Counts carriage returns with a minimum of 1; for example GL1DE_ENABLE_AUTO gives 3 and a
	 * cable byte command gives 1.
	 */
	private static int countReplies(byte[] bytes) {
		int count = 0;
		for (byte b : bytes) {
			if (b == '\r') {
				count++;
			}
		}
		return Math.max(1, count);
	}

}
