/*
 * A timer thread that wakes about once a second, turns wall-clock time into whole elapsed seconds,
 * and runs UPS chores with that count. The chores are a battery-mode seconds tally and a
 * remaining-time countdown per UPS, repeating alarm messages, data-log recording, scheduled
 * turn-off and scheduled self-test execution, and a remote-shutdown delay. reDraw does the
 * timekeeping and these chores. It then calls MessagesHandle to consume one queued message and
 * EventHandle to turn the event text in entry 138 into log, mail, message, SMS and pager output.
 * checkShutdownSystem and the remote path raise shutdownNowFlag; while it is raised, each tick
 * calls ShutdownNow, which runs a client delay and then suspends or shuts down the OS. ShutdownUPS
 * sends the UPS its delayed turn-off command. All timer state is static, and nothing in this class
 * sets offNumber, testNumber or remoteShutdownFlag to start their flows.
 */
package monitor1;

import privozo.sutil;

/**
 * Extends Thread so run can loop on its own thread; every counter below is static, so any instance
 * reads and writes the same state.
 */
public class ThreadTimer extends Thread {

	long minPrime;
	/**
	 * Re-entry guard: run sets it to 1 around reDraw and only enters reDraw while it is 0.
	 */
	static int cclredraw = 0;
	/**
	 * MessagesHandle treats these two indices being unequal as "a message is waiting" and reads
	 * one entry per tick through ReadMessageQueue.
	 */
	static int messageQueueWrite = 0;
	static int messageQueueRead = 0;
	static String[] messageQueueBuffer = new String[32];

	/**
	 * Collects elapsed whole seconds and is reset to 0 as soon as it reaches 1, so the per-second
	 * block runs on every tick that adds at least one second.
	 */
	static int cclSec = 0;
	/**
	 * Collects elapsed seconds for the bring-to-front block, which runs once this reaches 10.
	 */
	static int ccl10Sec = 0;
	static int cclMin = 0;

	/**
	 * Starts at -1 so the first per-second pass reloads it from entry 211 and raises AlarmFlag at
	 * once; after that it counts down by elapsed seconds.
	 */
	static int AlarmIntervalCounter = -1;
	/**
	 * Raised when AlarmIntervalCounter runs out. Every on-battery UPS in the port loop reads it,
	 * and it is cleared only after the loop, so all of them get the alarm on the same tick.
	 */
	static int AlarmFlag = 0;
	static int AlarmDelayCounter = 0;
	static int AlarmDelayFlag = 0;
	/**
	 * Wall-clock time of the previous tick, in milliseconds; it is first taken when the class
	 * loads.
	 */
	static long oldTime = System.currentTimeMillis();
	/**
	 * Milliseconds below one whole second, carried over between ticks so fractions are not lost.
	 * Example: a 1300 ms gap gives 1 second and leaves 300; a following 900 ms gap makes 1200,
	 * giving 1 second and leaving 200.
	 */
	static long decTime = 0;
	/**
	 * -1 means "not loaded yet"; otherwise it holds the seconds left before the next data-log
	 * record.
	 */
	static int DataLogRecordInterval = -1;

	/**
	 * Row of the armed scheduled-off entry in the table under entries 1501 to 1512, or -1 when
	 * none is armed. Its time schOffTime is in epoch milliseconds.
	 */
	static int offNumber = -1;
	static long schOffTime = -1;
	static int onNumber = -1;
	/**
	 * Used only by ShutdownUPS type 1, which takes schOnTime minus schOffTime as the restart delay
	 * sent to the UPS.
	 */
	static long schOnTime = -1;
	/**
	 * Entries of the form "name,port;", where name is the UPS display name with its hex address
	 * suffix, for example "A(0A),P;".
	 */
	static String schOffUPSList = "";
	static String OffUPSList = "";

	/**
	 * Row of the armed scheduled test in the table under entries 1601 to 1613, or -1; it fires
	 * once schTestTime has passed.
	 */
	static int testNumber = -1;
	static long schTestTime = -1;

	/**
	 * -100 marks "no client delay running". ShutdownNow sets it to 10 and counts it down by
	 * elapsed seconds.
	 */
	static int ClientDelayCounter = -100;
	/**
	 * While this is 1, every per-second pass calls ShutdownNow. checkShutdownSystem and the
	 * remote-shutdown path raise it; ShutdownNow lowers it once it has acted.
	 */
	static int shutdownNowFlag = 0;
	/**
	 * 0 tells the next ShutdownNow call to start the client delay instead of counting it down.
	 */
	static int startClientDelay = 0;
	static int scheduleShutdown = 0;

	static StringBuffer sRemoteDownAgents[][] = new StringBuffer[5][10];
	/**
	 * Raised outside this class. On the first tick reDraw loads the delay; on later ticks it
	 * counts the delay down. startRemoteDownDelay tells the two phases apart.
	 */
	static int remoteShutdownFlag = 0;
	static int startRemoteDownDelay = 0;
	/**
	 * Seconds left before the remote-triggered shutdown; it is set to -100 once the shutdown has
	 * been triggered.
	 */
	static int remoteDownDelayCounter = 0;
	/**
	 * Seconds until the next repeated remote-shutdown warning; it is reloaded from entry 211 each
	 * time it runs out.
	 */
	static int remoteDownAlarmIntervalCounter = -1;
	static String sRemoteDownIP = "";

	ThreadTimer(long minPrime) {
		this.minPrime = minPrime;
	}

	/**
	 * Loops forever with a one-second sleep and swallows interrupts, so an interrupt only shortens
	 * one sleep. Because reDraw measures real elapsed time, early or late wakes are absorbed into
	 * cclQuotient.
	 */
	public void run() {
		while (true) {
			try {

				if (cclredraw == 0) {
					cclredraw = 1;
					reDraw();
					cclredraw = 0;
				}

				Thread.sleep(1000);
			} catch (InterruptedException ie) {
			}
		}
	}

	/**
	 * Turns the time since the last tick into whole seconds (cclQuotient) and drives every
	 * countdown with that number, not with a fixed 1. A slow tick, such as one that includes
	 * ShutdownUPS's 3 second sleep, is therefore caught up in one step. The per-second block runs
	 * only when at least one whole second has passed. The ten-second block, MessagesHandle and
	 * EventHandle run on every call.
	 */
	void reDraw() {

		long newTime = System.currentTimeMillis();
		// When the clock moves backward, the base time is reset and the leftover is dropped. The
		// tick then returns early, so no counter moves and no message or event is handled on that
		// pass.
		if (newTime >= oldTime) {
			decTime += (newTime - oldTime);
			oldTime = newTime;
		} else {
			oldTime = newTime;
			decTime = 0;
			return;
		}

		// Whole seconds go to cclQuotient and the rest stays in decTime. Example: decTime 2450
		// gives cclQuotient 2 and keeps 450.
		int cclQuotient = (int) (decTime / 1000);
		decTime = decTime % 1000;
		// The int cast can turn negative only if the gap is large enough to wrap the int range;
		// such a tick is dropped.
		if (cclQuotient < 0) {
			decTime = 0;
			return;
		}

		cclSec += cclQuotient;
		if (cclSec >= 1) {
			cclSec = 0;
			if (new util().cclgetDataInt(Monitor1.osName, 132, -1, 0) == 0) {
				new util().cclsetData(Monitor1.osName, 132, 1, "", -1, 0);
			}

			// Passes the real elapsed seconds so the client-delay countdown keeps pace even after
			// a slow tick.
			if (shutdownNowFlag == 1) {
				ShutdownNow(cclQuotient);
			}

			// Example with entry 211 set to 60: the counter is reloaded to 60, reaches 0 after 60
			// one-second ticks, raises AlarmFlag and is reloaded. A reloaded value of 0 or less
			// raises the alarm on every pass.
			AlarmIntervalCounter -= cclQuotient;
			if (AlarmIntervalCounter <= 0) {
				AlarmIntervalCounter = new util().cclgetDataInt(
						Monitor1.osName, 211, -1, 0);
				AlarmFlag = 1;
			}

			int i, j;
			// Entry 2201 gives the number of port slots. Entry 2209 maps each slot to a port
			// index, and -1 means the slot is not in use.
			int portNo = new util().cclgetDataInt(Monitor1.osName, 2201, -1, 0);
			int portIndex = -1;
			int upsIndex = -1;
			int upsNo = 0;
			int tmpInt, tmpInt2;
			int tInt;
			String tmpString;
			for (i = 0; i < portNo; i++) {
				portIndex = -1;
				upsIndex = -1;
				tmpString = new util().cclgetDataString(Monitor1.osName, 2202,
						i, 0);
				portIndex = new util().cclgetDataInt(Monitor1.osName, 2209, i,
						0);

				if (portIndex == -1)
					continue;

				upsNo = new util().cclgetDataInt(Monitor1.osName, 2203,
						portIndex, 0);
				// Ports reporting no UPS, or more than 10, are skipped entirely.
				if (upsNo <= 0 || upsNo > 10)
					continue;

				for (int k = 0; k < upsNo; k++) {
					upsIndex = k;

					tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 701,
							portIndex, upsIndex, -1, 0);
					// Only a UPS whose status word in entry 701 passes the 0x20 check gets the
					// battery-mode tally, countdown and alarm below.
					if (new sutil().sCheckUPSStatus(tmpInt, 0x20) != 1) {
						continue;
					}

					// Entry 804 collects seconds spent in this mode. checkShutdownOnBattery is
					// given whole minutes, so 119 seconds passes 1.
					int tmpCounter;
					tmpCounter = new util().cclgetUPSInfoInt(Monitor1.osName,
							804, portIndex, upsIndex, -1, 0);
					tmpCounter += cclQuotient;

					// write battery mode second counter data
					new util().cclsetUPSInfoData(Monitor1.osName, 804,
							tmpCounter, "", -1, portIndex, upsIndex, -1, 0);

					// check if shutdown machine on battery mode
					new util().checkShutdownOnBattery(portIndex, upsIndex,
							tmpCounter / 60);

					// Entry 702 holds the remaining time. A value of 0 or less triggers the
					// shutdown chain on the next pass, and -100 marks the chain as already run so
					// it fires once. Example: 1 left with a 1 s tick stores 0, and the next tick
					// fires. 2 left with a 3 s tick stores -1, which fires next tick as well.
					tmpCounter = new util().cclgetUPSInfoInt(Monitor1.osName,
							702, portIndex, upsIndex, -1, 0);

					if (tmpCounter <= 0) { // remaining time used up
						// -100 marks that the shutdown was already started
						if (tmpCounter > -100) {
							// The -100 is written before the actions so that a later pass cannot
							// start the chain again.
							new util()
									.cclsetUPSInfoData(Monitor1.osName, 702,
											-100, "", -1, portIndex, upsIndex,
											-1, 0);
							new util().cclwriteLastEvent(11, portIndex,
									upsIndex); // write event to memory(eventIndex)

							// Stores event code 1 in entry 138, the entry EventHandle parses,
							// which reports it as battery exhaust.
							new util().cclsetUPSInfoData(Monitor1.osName, 138,
									1, "", -1, portIndex,
									upsIndex, -1, 0);
							// Order: remote agents are told first, then this host's shutdown is
							// flagged, then the UPS gets its turn-off command. ShutdownUPS sleeps
							// 3 s, so this tick runs long.
							new util().checkRemoteShutdownByUPS(portIndex,
									upsIndex);
							checkShutdownSystem(portIndex, upsIndex);
							ShutdownUPS(portIndex, upsIndex, 0);
						}
					} else {
						tmpCounter = tmpCounter - cclQuotient;
						new util().cclsetUPSInfoData(Monitor1.osName, 702,
								tmpCounter, "", -1, portIndex, upsIndex, -1, 0);
					}

					if (AlarmFlag == 1) {
						// Queues message 2, which MessagesHandle shows as a power-fail warning
						// with this UPS's remaining time from entry 702.
						new util().WriteMessageQueue(2, portIndex, upsIndex);
					}

				}// end of for UPS
			}// end of for port
			if (AlarmFlag == 1) {
				AlarmFlag = 0;
			}

			// Loaded lazily on the first pass. After a record the counter is reloaded with entry
			// 302 minus 1, because the record tick itself counts. Example with 5: the loads give
			// 4, then 3, 2, 1, 0, and the sixth pass records and reloads 4, so a record is made
			// every 5 one-second ticks.
			if (DataLogRecordInterval == -1) {
				DataLogRecordInterval = new util().cclgetDataInt(
						Monitor1.osName, 302, -1, 0);
			}
			if (DataLogRecordInterval <= 0) {
				DataLogRecordInterval = new util().cclgetDataInt(
						Monitor1.osName, 302, -1, 0)
						- 1;
				new util().mDataLogRecord(Monitor1.osName);
			} else
				DataLogRecordInterval = DataLogRecordInterval - cclQuotient;

			// scheduled off
			long tmpLong;
			// Entry 212 gives the warning window in seconds. Example: 300 means that from 5
			// minutes before schOffTime every tick rebuilds the down list and may show a
			// countdown.
			if (offNumber >= 0) {
				tInt = new util().cclgetDataInt(Monitor1.osName, 212, -1, 0);
				tmpLong = tInt;
				tmpLong = tmpLong * 1000;
				if (((schOffTime - newTime)) <= tmpLong) {
					int schFrequency;
					// Frequency of the armed entry: 1 posts event 21 per UPS and clears the row
					// after firing; 3 posts event 22; other values post no event.
					schFrequency = new util().cclgetDataInt(Monitor1.osName,
							1510, offNumber, 0);
					int fPosition;
					int iPortIndex = -1;
					int iUPSIndex = 0;
					String sTmpString2;
					String sUPSName;
					int tPosition = -1;
					int iUPSFound = 0;
					String sDownUPSList = "";

					// entries are "name,port;"
					i = 0;
					// i marks the start of the current entry and fPosition its ending ';'. An
					// entry without a ',' before its ';' is skipped. An entry whose port text or
					// UPS name cannot be resolved moves i past its ';' and continues.
					fPosition = schOffUPSList.indexOf(';', 0);
					while ((fPosition != -1)
							&& (fPosition < schOffUPSList.length())) {
						tPosition = schOffUPSList.indexOf(',', i);
						if ((tPosition != -1) && (tPosition < fPosition)) {
							sUPSName = schOffUPSList.substring(i, tPosition);
							sTmpString2 = schOffUPSList.substring(tPosition + 1,
									fPosition);
							iPortIndex = new util()
									.utilGetPortIndex(sTmpString2);
							if (iPortIndex == -1) {
								i = fPosition + 1;
								fPosition = schOffUPSList.indexOf(';', i);
								continue;
							}

							iUPSIndex = -1;
							upsNo = new util().cclgetDataInt(Monitor1.osName,
									2203, iPortIndex, 0);
							// Rebuilds each UPS's display name the same way the list stores it:
							// the name from entry 502 plus a two-digit uppercase hex address.
							// Example: address 10 gives "(0A)" and 200 gives "(C8)"; an address
							// outside 0 to 255 gets no suffix and only matches a bare name.
							for (j = 0; j < upsNo; j++) {
								tmpString = new util().cclgetUPSInfoString(
										Monitor1.osName, 502, iPortIndex, j,
										-1, 0);

								tInt = new util().cclgetDataIntExt(
										Monitor1.osName, 2204, iPortIndex, 0, j);
								try {
									sTmpString2 = Integer.toHexString(tInt)
											.toUpperCase();
								} catch (Exception e) {
									sTmpString2 = "";
								}
								if (tInt >= 0 && tInt < 16)
									tmpString = tmpString
											+ "(0" + sTmpString2 + ")";
								else if (tInt >= 16 && tInt < 256)
									tmpString = tmpString + "("
											+ sTmpString2 + ")";

								if (tmpString.equals(sUPSName) == true) {
									iUPSIndex = j;
									break;
								}
							}
							if (iUPSIndex == -1) {
								i = fPosition + 1;
								fPosition = schOffUPSList.indexOf(';', i);
								continue;
							}
							tInt = new util().cclgetUPSInfoInt(Monitor1.osName,
									701, iPortIndex, iUPSIndex, -1, 0);
							// Only a UPS whose entry 701 status gives 0 for the 0x10 check is
							// counted in iUPSFound and added as "port,ups;" to sDownUPSList.
							if (new sutil().sCheckUPSStatus(tInt, 0x10) == 0) {
								iUPSFound++;
								sDownUPSList = sDownUPSList
										+ iPortIndex
										+ ","
										+ iUPSIndex + ";";
							}
						}
						i = fPosition + 1;
						fPosition = schOffUPSList.indexOf(';', i);
					}

					// At or after the off time, each "port,ups;" pair collected this tick is shut
					// down. An empty list gives fPosition -1, so nothing is sent, but the entry is
					// still finished below.
					if (schOffTime <= newTime) {
						String sPortIndex = "";
						String sUPSIndex = "";
						i = 0;
						fPosition = sDownUPSList.indexOf(';', 0);
						while ((fPosition > 0)
								&& (fPosition < sDownUPSList.length())) {
							tPosition = sDownUPSList.indexOf(',', i);
							if ((tPosition != -1) && (tPosition < fPosition)) {
								sPortIndex = sDownUPSList.substring(i,
										tPosition);
								try {
									iPortIndex = Integer.parseInt(sPortIndex);
								} catch (Exception e) {
									iPortIndex = -1;
									i = fPosition + 1;
									fPosition = sDownUPSList.indexOf(';', i);
									continue;
								}

								sUPSIndex = sDownUPSList.substring(tPosition + 1,
										fPosition);
								try {
									iUPSIndex = Integer.parseInt(sUPSIndex);
								} catch (Exception e) {
									iUPSIndex = -1;
									i = fPosition + 1;
									fPosition = sDownUPSList.indexOf(';', i);
									continue;
								}

								if (schFrequency == 1) {
									new util()
											.cclsetUPSInfoData(
													Monitor1.osName,
													138,
													21,
													"", -1, iPortIndex,
													iUPSIndex, -1, 0);
								} else if (schFrequency == 3) {
									new util()
											.cclsetUPSInfoData(
													Monitor1.osName,
													138,
													22,
													"", -1, iPortIndex,
													iUPSIndex, -1, 0);
								}
								// Same order as the battery path, but type 1 makes ShutdownUPS
								// also send the restart delay taken from schOnTime.
								new util().checkRemoteShutdownByUPS(iPortIndex,
										iUPSIndex);
								checkShutdownSystem(iPortIndex, iUPSIndex);
								ShutdownUPS(iPortIndex, iUPSIndex, 1);
							}
							i = fPosition + 1;
							fPosition = sDownUPSList.indexOf(';', i);
						}

						// A once-only entry is removed by shifting every later row of columns 1502
						// to 1512 down by one, lowering count 1501 and saving the configuration.
						// Example: count 4 and offNumber 1 copy rows 2 and 3 into rows 1 and 2,
						// and the count becomes 3.
						tmpInt = new util().cclgetDataInt(Monitor1.osName,
								1510, offNumber, 0);
						if (tmpInt == 1) { // once sch. then clear
							tmpInt = new util().cclgetDataInt(Monitor1.osName,
									1501, -1, 0);
							for (i = offNumber + 1; i < tmpInt; i++) {
								tmpInt2 = new util().cclgetDataInt(
										Monitor1.osName, 1502, i, 0);
								new util().cclsetData(Monitor1.osName, 1502,
										tmpInt2, "", i - 1, 0);

								tmpInt2 = new util().cclgetDataInt(
										Monitor1.osName, 1503, i, 0);
								new util().cclsetData(Monitor1.osName, 1503,
										tmpInt2, "", i - 1, 0);

								tmpInt2 = new util().cclgetDataInt(
										Monitor1.osName, 1504, i, 0);
								new util().cclsetData(Monitor1.osName, 1504,
										tmpInt2, "", i - 1, 0);

								tmpInt2 = new util().cclgetDataInt(
										Monitor1.osName, 1505, i, 0);
								new util().cclsetData(Monitor1.osName, 1505,
										tmpInt2, "", i - 1, 0);

								tmpInt2 = new util().cclgetDataInt(
										Monitor1.osName, 1506, i, 0);
								new util().cclsetData(Monitor1.osName, 1506,
										tmpInt2, "", i - 1, 0);

								tmpInt2 = new util().cclgetDataInt(
										Monitor1.osName, 1507, i, 0);
								new util().cclsetData(Monitor1.osName, 1507,
										tmpInt2, "", i - 1, 0);

								tmpInt2 = new util().cclgetDataInt(
										Monitor1.osName, 1508, i, 0);
								new util().cclsetData(Monitor1.osName, 1508,
										tmpInt2, "", i - 1, 0);

								tmpInt2 = new util().cclgetDataInt(
										Monitor1.osName, 1509, i, 0);
								new util().cclsetData(Monitor1.osName, 1509,
										tmpInt2, "", i - 1, 0);

								tmpInt2 = new util().cclgetDataInt(
										Monitor1.osName, 1510, i, 0);
								new util().cclsetData(Monitor1.osName, 1510,
										tmpInt2, "", i - 1, 0);

								tmpInt2 = new util().cclgetDataInt(
										Monitor1.osName, 1511, i, 0);
								new util().cclsetData(Monitor1.osName, 1511,
										tmpInt2, "", i - 1, 0);

								tmpString = new util().cclgetDataString(
										Monitor1.osName, 1512, i, 0);
								new util().cclsetData(Monitor1.osName, 1512,
										-1, tmpString, i - 1, 0);
							}
							new util().cclsetData(Monitor1.osName, 1501,
									tmpInt - 1, "", -1, 0);
							new util().mWriteCFG(Monitor1.osName);
						}// end if schFrequence==sOnce

						// Disarms the schedule and writes 3 into entry 116; the test path writes 5
						// there instead.
						offNumber = -1;
						new util().cclsetData(Monitor1.osName, 116, 3, "", -1,
								0);
					} else {
						// Before the off time, a countdown message goes out only when the seconds
						// left are a multiple of entry 211. Example with 60: 125 s left sends
						// nothing, 120 s left sends "02:00", and 65 s left formats as "01:05".
						tmpLong = (schOffTime - newTime) / 1000;
						int iTimeLeft = (int) tmpLong;

						int min = iTimeLeft / 60;
						int sec = iTimeLeft % 60;
						String left = "";
						tInt = new util().cclgetDataInt(Monitor1.osName, 211,
								-1, 0);
						if (iTimeLeft % tInt == 0) {
							if (min == 0)
								left = "00";
							else {
								if (min < 10)
									left = "0" + min;
								else
									left = "" + min;
							}
							left = left + ":";
							if (sec < 10)
								left = left + "0";
							left = left + sec;

							// Sent only while time is left and at least one UPS passed the status
							// check this tick. The label turns each "name,port;" into "port
							// name,"; the last comma becomes a space, and a plain "UPS " is used
							// when no entry parses.
							if ((min > 0 || sec > 0) && iUPSFound > 0) {
								i = 0;
								StringBuffer sBuffer = new StringBuffer("");
								fPosition = schOffUPSList.indexOf(';', 0);
								while (fPosition != -1) {
									tPosition = schOffUPSList.indexOf(',', i);
									if ((tPosition != -1)
											&& (tPosition < fPosition)) {
										sUPSName = schOffUPSList.substring(i,
												tPosition);
										sTmpString2 = schOffUPSList.substring(
												tPosition + 1, fPosition);
										sBuffer.append(sTmpString2
												+ " " + sUPSName + ",");
									}
									i = fPosition + 1;
									fPosition = schOffUPSList.indexOf(';', i);
								}
								if (sBuffer.length() > 1)
									sBuffer.setCharAt(sBuffer.length() - 1, ' ');
								else
									sBuffer = new StringBuffer("UPS ");
								// The popup gets a #TIME# placeholder plus the seconds left for it
								// to fill. The broadcast carries the fixed mm:ss text built above.
								new util().mPopupSch(sBuffer.toString()
										+ Monitor1.resMonitor
												.getString("ScheduleText4")
										+ "#TIME#"
										+ Monitor1.resMonitor
												.getString("ScheduleText5"),
										1, 0, iTimeLeft);
								new util()
										.mBroadcastMsg(
												Monitor1.osName,
												new StringBuilder(
														sBuffer.toString())
														.append("will be shut down in ")
														.append(left)
														.append(" on schedule.")
														.toString(), 3000);
							}
						}
					}
				} // end if shutdown scheduled TimeOut
			}// end if schdata

			// power off test
			if (testNumber >= 0) {
				String sCommand = "";
				int fPosition, tPosition;
				// Fires only once schTestTime has passed. Entry 1602 is reduced by one to get the
				// command type: 0 sends "T", 1 sends "TL", 2 sends "T" with the seconds from entry
				// 1611, padded to two digits (5 gives "T05", 120 gives "T120").
				if (schTestTime <= newTime) {
					int tmpTestType, tmpTestSeconds, tmpFrequency;
					tmpTestType = new util().cclgetDataInt(Monitor1.osName,
							1602, testNumber, 0);
					tmpTestType--; // change to comm port testType
					tmpTestSeconds = new util().cclgetDataInt(Monitor1.osName,
							1611, testNumber, 0);
					tmpFrequency = new util().cclgetDataInt(Monitor1.osName,
							1610, testNumber, 0);

					String sTmpString2, sUPSName;
					String sUPSList = new util().cclgetDataString(
							Monitor1.osName, 1613, testNumber, 0);
					int iPortIndex = -1;
					int iUPSIndex = -1;

					int tAddress = 999;
					i = 0;
					fPosition = sUPSList.indexOf(';', 0);
					while ((fPosition > 0) && (fPosition < sUPSList.length())) {
						tPosition = sUPSList.indexOf(',', i);
						if ((tPosition != -1) && (tPosition < fPosition)) {
							sUPSName = sUPSList.substring(i, tPosition);
							tAddress = 999;
							// the UPS name carries its hex address as "name(addr)"
							int btag = sUPSName.indexOf('(', 0);
							int etag = sUPSName.indexOf(')', btag + 1);
							if (btag != -1 && etag != -1) {
								sTmpString2 = sUPSName.substring(btag + 1, etag);
								// The suffix is cut off here, so the comparison with entry 502
								// below uses the bare name.
								sUPSName = sUPSName.substring(0, btag);
								try {
									tAddress = Integer.parseInt(sTmpString2, 16);
								} catch (Exception ne) {
									tAddress = 999;
								}
							}

							sTmpString2 = sUPSList.substring(tPosition + 1,
									fPosition);
							iPortIndex = new util()
									.utilGetPortIndex(sTmpString2);
							if (iPortIndex == -1) {
								i = fPosition + 1;
								fPosition = sUPSList.indexOf(';', i);
								continue;
							}

							iUPSIndex = -1;
							upsNo = new util().cclgetDataInt(Monitor1.osName,
									2203, iPortIndex, 0);
							// A UPS is chosen by matching its address in entry 2204, and the
							// stored name must then equal the list's name; either mismatch skips
							// the entry.
							for (j = 0; j < upsNo; j++) {
								tInt = new util().cclgetDataIntExt(
										Monitor1.osName, 2204, iPortIndex, 0, j);
								if (tInt == tAddress) {
									iUPSIndex = j;
									break;
								}
							}
							if (iUPSIndex == -1) {
								i = fPosition + 1;
								fPosition = sUPSList.indexOf(';', i);
								continue;
							}
							tmpString = new util().cclgetUPSInfoString(
									Monitor1.osName, 502, iPortIndex, iUPSIndex, -1, 0);
							if (!sUPSName.equals(tmpString)) {
								i = fPosition + 1;
								fPosition = sUPSList.indexOf(';', i);
								continue;
							}
							try {
								sTmpString2 = Integer.toHexString(tAddress)
										.toUpperCase();
							} catch (Exception e) {
								sTmpString2 = "";
								i = fPosition + 1;
								fPosition = sUPSList.indexOf(';', i);
								continue;
							}
							if (tmpTestType == 0)
								sCommand = "T";
							else if (tmpTestType == 1)
								sCommand = "TL";
							else if (tmpTestType == 2) {
								if (tmpTestSeconds < 10)
									sCommand = "T0" + tmpTestSeconds;
								else
									sCommand = "T" + tmpTestSeconds;
							}

							// The address is added in the same two-digit hex form, for example
							// "TL,0A".
							if (tAddress >= 0 && tAddress < 16)
								sCommand = sCommand + ",0"
										+ sTmpString2;
							else if (tAddress >= 16 && tAddress < 256)
								sCommand = sCommand + ","
										+ sTmpString2;

							// Entry 112 of the port gets 8, 9 or 10 by test type, and entry 119 of
							// the port gets the command text. Entry 604 of the UPS gets 3 when
							// frequency 1610 is 4, and 2 otherwise.
							if (tmpTestType == 0) {
								new util().cclsetData(Monitor1.osName, 112,
										8, "",
										iPortIndex, 0);
							} else if (tmpTestType == 1) {
								new util().cclsetData(Monitor1.osName, 112,
										9, "",
										iPortIndex, 0);
							} else if (tmpTestType == 2) {
								new util().cclsetData(Monitor1.osName, 112,
										10, "",
										iPortIndex, 0);
							}
							new util().cclsetData(Monitor1.osName, 119, -1,
									sCommand, iPortIndex, 0);
							if (tmpFrequency == 4) {
								new util().cclsetUPSInfoData(Monitor1.osName,
										604, 3, "", -1, iPortIndex, iUPSIndex,
										-1, 0);
							} else {
								new util().cclsetUPSInfoData(Monitor1.osName,
										604, 2, "", -1, iPortIndex, iUPSIndex,
										-1, 0);
							}
						}
						i = fPosition + 1;
						fPosition = sUPSList.indexOf(';', i);
					} // end of while loop

					tmpTestType = new util().cclgetDataInt(Monitor1.osName,
							1610, testNumber, 0);
					// A once-only test row is removed like the off schedule: columns 1602 to 1613
					// of later rows shift down by one and count 1601 drops by one. This path does
					// not call mWriteCFG.
					if (tmpTestType == 1) { // once test then clear
						tmpTestType = new util().cclgetDataInt(Monitor1.osName,
								1601, -1, 0);
						for (i = testNumber + 1; i < tmpTestType; i++) {
							tInt = new util().cclgetDataInt(Monitor1.osName,
									1602, i, 0);
							new util().cclsetData(Monitor1.osName, 1602, tInt,
									"", i - 1, 0);

							tInt = new util().cclgetDataInt(Monitor1.osName,
									1603, i, 0);
							new util().cclsetData(Monitor1.osName, 1603, tInt,
									"", i - 1, 0);

							tInt = new util().cclgetDataInt(Monitor1.osName,
									1604, i, 0);
							new util().cclsetData(Monitor1.osName, 1604, tInt,
									"", i - 1, 0);

							tInt = new util().cclgetDataInt(Monitor1.osName,
									1605, i, 0);
							new util().cclsetData(Monitor1.osName, 1605, tInt,
									"", i - 1, 0);

							tInt = new util().cclgetDataInt(Monitor1.osName,
									1606, i, 0);
							new util().cclsetData(Monitor1.osName, 1606, tInt,
									"", i - 1, 0);

							tInt = new util().cclgetDataInt(Monitor1.osName,
									1607, i, 0);
							new util().cclsetData(Monitor1.osName, 1607, tInt,
									"", i - 1, 0);

							tInt = new util().cclgetDataInt(Monitor1.osName,
									1608, i, 0);
							new util().cclsetData(Monitor1.osName, 1608, tInt,
									"", i - 1, 0);

							tInt = new util().cclgetDataInt(Monitor1.osName,
									1609, i, 0);
							new util().cclsetData(Monitor1.osName, 1609, tInt,
									"", i - 1, 0);

							tInt = new util().cclgetDataInt(Monitor1.osName,
									1610, i, 0);
							new util().cclsetData(Monitor1.osName, 1610, tInt,
									"", i - 1, 0);

							tInt = new util().cclgetDataInt(Monitor1.osName,
									1611, i, 0);
							new util().cclsetData(Monitor1.osName, 1611, tInt,
									"", i - 1, 0);

							tInt = new util().cclgetDataInt(Monitor1.osName,
									1612, i, 0);
							new util().cclsetData(Monitor1.osName, 1612, tInt,
									"", i - 1, 0);

							tmpString = new util().cclgetDataString(
									Monitor1.osName, 1613, i, 0);
							new util().cclsetData(Monitor1.osName, 1613, -1,
									tmpString, i - 1, 0);
						}
						new util().cclsetData(Monitor1.osName, 1601,
								tmpTestType - 1, "", -1, 0);
					} // end else schFrequence==sOnce

					testNumber = -1;
					new util().cclsetData(Monitor1.osName, 116, 5, "", -1, 0);
				}// end current time > test time
			}// end if testdata>0

			// manage remote shutdown
			if (remoteShutdownFlag == 1) {
				// First tick after the flag is raised: entry 210 gives the delay in seconds. A
				// positive delay starts the countdown, stores it in entry 134 and queues message
				// 9. Zero or less flags the shutdown at once and posts event 20.
				if (startRemoteDownDelay == 0) {// start the delay
					startRemoteDownDelay = 1;
					remoteDownDelayCounter = new util().cclgetDataInt(
							Monitor1.osName, 210, -1, 0);
					if (remoteDownDelayCounter > 0) {
						remoteDownAlarmIntervalCounter = new util()
								.cclgetDataInt(Monitor1.osName, 211, -1, 0);
						new util().cclsetData(Monitor1.osName, 134,
								remoteDownDelayCounter, "", -1, 0);
						new util().WriteMessageQueue(9, -1, 0);
					} else {// turn off client now because of remote shutdown
						remoteShutdownFlag = 0;
						shutdownNowFlag = 1;
						startClientDelay = 0;
						new util().WriteMessageQueue(6, -1, 0);
						new util()
								.cclsetUPSInfoData(Monitor1.osName, 138,
										20, "", -1,
										-1, 0, -1, 0);
					}
				}
				else {
					// Later ticks count down by elapsed seconds. At 0 or less the countdown is set
					// to -100, the flag is dropped and the host shutdown is flagged. Until then
					// the warning in message 9 repeats every entry-211 seconds, and the time left
					// is refreshed in entry 134 for it.
					remoteDownDelayCounter -= cclQuotient;
					if (remoteDownDelayCounter <= 0) {// shutdown now
						remoteDownDelayCounter = -100;
						remoteShutdownFlag = 0;
						shutdownNowFlag = 1;
						startClientDelay = 0;
						new util().WriteMessageQueue(6, -1, 0);
						new util()
								.cclsetUPSInfoData(Monitor1.osName, 138,
										20, "", -1,
										-1, 0, -1, 0);
					} else {
						remoteDownAlarmIntervalCounter -= cclQuotient;
						if (remoteDownAlarmIntervalCounter <= 0) {
							remoteDownAlarmIntervalCounter = new util()
									.cclgetDataInt(Monitor1.osName, 211, -1, 0);
							new util().cclsetData(Monitor1.osName, 134,
									remoteDownDelayCounter, "", -1, 0);
							new util().WriteMessageQueue(9, -1, 0);
						}
					}
				}
			}// end of remote shutdown service delay
		}// end of 1 sec.

		// Resetting to 0 discards any overshoot, so 9 plus a 3 s tick brings the frames forward
		// once and starts counting again from 0, not from 2.
		ccl10Sec += cclQuotient;
		if (ccl10Sec >= 10) {
			ccl10Sec = 0;
			if (util.warnFrame != null)
				util.warnFrame.toFront();
			if (util.schframe != null)
				util.schframe.toFront();
		}

		cclMin += cclQuotient;
		if (cclMin >= 60) {
			cclMin = 0;
		}

		// Runs on every call, so at most one queued message is handled per tick, along with any
		// pending event in entry 138.
		MessagesHandle();
		EventHandle();
	}// end of reDraw

	/**
	 * Parses entry 138 as "code,port,ups,module", for example "5,0,1,-1" for code 5 on port 0, UPS
	 * 1, with no module. A missing comma or a non-integer field returns with no output. Each code
	 * writes an event log entry when its flag in entry 312 is 1, and always calls sendEMail2 and
	 * sendMessage. Codes 0, 2, 3 and 5 can also send SMS (flag 319) and pager (flag 320); the
	 * pager numbers are 1, 2, 4 and 3.
	 */
	void EventHandle() {
		String sPort = "";
		String sUPS = "";
		String sTitle = "Winpower";
		String tmpString = new util().cclgetDataString(Monitor1.osName, 138, -1, 0);
		if (tmpString == null)
			return;

		int i = tmpString.indexOf(',', 0);
		if (i == -1)
			return;
		int j = tmpString.indexOf(',', i + 1);
		if (j == -1)
			return;
		int k = tmpString.indexOf(',', j + 1);
		if (k == -1)
			return;

		String content = tmpString.substring(0, i);
		int cclReturn = -1;
		int portIndex = -1;
		int upsIndex = -1;
		int moduleIndex = -1;
		int tmpInt = 0;
		try {
			cclReturn = Integer.parseInt(content);
		} catch (Exception e) {
			cclReturn = -1;
			return;
		}
		try {
			content = tmpString.substring(i + 1, j);
			portIndex = Integer.parseInt(content);
		} catch (Exception e) {
			portIndex = -1;
			return;
		}
		try {
			content = tmpString.substring(j + 1, k);
			upsIndex = Integer.parseInt(content);
		} catch (Exception e) {
			upsIndex = -1;
			return;
		}
		try {
			content = tmpString.substring(k + 1, tmpString.length());
			moduleIndex = Integer.parseInt(content);
		} catch (Exception e) {
			moduleIndex = -1;
			return;
		}

		String sTmpString2 = "";
		// Names are built only for ports 0 to 4 and UPS 0 to 255. Ports 0 to 3 take their names
		// from the four serial threads, and port 4 is "USB". The UPS label is its entry-502 name,
		// or "UPS" when that is empty, plus the hex address suffix.
		if (portIndex >= 0 && portIndex < 5
				&& upsIndex >= 0 && upsIndex < 256) {
			// port
			switch (portIndex) {
			case 0:
				sPort = ThreadCom1.sPortName;
				break;
			case 1:
				sPort = ThreadCom2.sPortName;
				break;
			case 2:
				sPort = ThreadCom3.sPortName;
				break;
			case 3:
				sPort = ThreadCom4.sPortName;
				break;
			case 4:
				sPort = "USB";
				break;
			}

			tmpString = new util().cclgetUPSInfoString(Monitor1.osName, 502,
					portIndex, upsIndex, -1, 0);
			if (tmpString == null || tmpString.equals(""))
				tmpString = "UPS";

			tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204,
					portIndex, 0, upsIndex);
			try {
				sTmpString2 = Integer.toHexString(tmpInt).toUpperCase();
			} catch (Exception e) {
				sTmpString2 = "";
			}
			if (tmpInt >= 0 && tmpInt < 16)
				tmpString = tmpString + "(0" + sTmpString2
						+ ")";
			else if (tmpInt >= 16 && tmpInt < 256)
				tmpString = tmpString + "(" + sTmpString2 + ")";

			sUPS = tmpString;
		}

		// Without a port and UPS label, both texts fall back to a generic UPS wording. Otherwise
		// tmpString is the English label for mail and SMS, and sTmpString2 is the localized label
		// put into the resource messages.
		if (sPort.equals("") || sUPS.equals("")) {
			tmpString = "UPS";
			sTmpString2 = new util().mgetResourceMsg("UPS_NAME");
		} else {
			tmpString = sUPS + " in " + sPort;
			sTmpString2 = sUPS
					+ new util().mgetResourceMsg("EVENT_UPSINPORT")
					+ sPort;
		}

		String content2;
		switch (cclReturn) {

		// The same pattern repeats in each case below: build the English text and the localized
		// text, write the log when flag 312 for this code is 1, then notify. Each case passes its
		// own event-log number, which differs from the code.
		case 0:
			content = tmpString + " Battery Low.";
			content2 = new util().mgetResourceMsg("EVENT_BATTERY_LOW");
			content2 = new util().utilTransferUPS(content2, sTmpString2);

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(1, sPort,
						sUPS, "", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);

			// send sms
			tmpInt = new util().cclgetDataInt(Monitor1.osName, 319, cclReturn,
					0);
			if (tmpInt == 1) {
				new util().SendSMS(content);
			}

			// send pager
			tmpInt = new util().cclgetDataInt(Monitor1.osName, 320, cclReturn,
					0);
			if (tmpInt == 1) {
				new util().SendPager(1);
			}

			break;

		case 1:
			content = tmpString + " Battery Exhaust.";
			content2 = new util().mgetResourceMsg("EVENT_BATTERY_EXHAUST");
			content2 = new util().utilTransferUPS(content2, sTmpString2);

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(8, sPort, sUPS, "", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 2: {
			// For a module event the fault code is read from entry 725 at the module index in
			// place of the UPS index, and the label names the module. A null or empty code gives
			// texts without the fault-code part.
			String sFaultCode;
			if (moduleIndex != -1) {
				tmpString = sUPS + " Module"
						+ moduleIndex + " in " + sPort;
				sTmpString2 = sUPS
						+ new util().mgetResourceMsg("ModuleName")
						+ new util().mgetResourceMsg("EVENT_UPSINPORT") + sPort;
				sFaultCode = new util().cclgetUPSInfoString(Monitor1.osName,
						725, portIndex, moduleIndex, -1, 0);
			} else {
				sFaultCode = new util().cclgetUPSInfoString(Monitor1.osName,
						725, portIndex, upsIndex, -1, 0);
			}
			String sFaultText;
			if (sFaultCode == null) {
				sFaultText = "";
				sFaultCode = "";
				content2 = new util().mgetResourceMsg("UPS_FAIL");
				content2 = String.valueOf(new util().utilTransferUPS(content2,
						sTmpString2)) + ".";
			} else if (sFaultCode.equals("")) {
				sFaultText = "";
				content2 = new util().mgetResourceMsg("UPS_FAIL");
				content2 = String.valueOf(new util().utilTransferUPS(content2,
						sTmpString2)) + ".";
			} else {
				sFaultText = "(Fault Code:" + sFaultCode + ")";
				content2 = new util().mgetResourceMsg("UPS_FAIL");
				content2 = String.valueOf(new util().utilTransferUPS(content2,
						sTmpString2)) + "("
						+ new util().mgetResourceMsg("Warning_faultcode") + ").";
			}
			content = tmpString + " Fail" + sFaultText + ".";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(16, sPort, sUPS, sFaultCode,
						moduleIndex);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);

			// send sms
			tmpInt = new util().cclgetDataInt(Monitor1.osName, 319, cclReturn,
					0);
			if (tmpInt == 1) {
				new util().SendSMS(content);
			}

			// send pager
			tmpInt = new util().cclgetDataInt(Monitor1.osName, 320, cclReturn,
					0);
			if (tmpInt == 1) {
				new util().SendPager(2);
			}
			break;
		}

		case 3:
			content2 = new util().mgetResourceMsg("EP_OutputOverload");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + " Output over load.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(6, sPort, sUPS, "", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);

			// send sms
			tmpInt = new util().cclgetDataInt(Monitor1.osName, 319, cclReturn,
					0);
			if (tmpInt == 1) {
				new util().SendSMS(content);
			}

			// send pager
			tmpInt = new util().cclgetDataInt(Monitor1.osName, 320, cclReturn,
					0);
			if (tmpInt == 1) {
				new util().SendPager(4);
			}
			break;

		case 4:
			content2 = new util().mgetResourceMsg("EVENT_COMM_LOST");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + " Communication lost.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(4, sPort, sUPS, "",
						-1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 5:
			content2 = new util().mgetResourceMsg("EVENT_POWER_FAILURE");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + " Input Power Fail.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(0, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);

			// send sms
			tmpInt = new util().cclgetDataInt(Monitor1.osName, 319, cclReturn,
					0);
			if (tmpInt == 1) {
				new util().SendSMS(content);
			}

			// send pager
			tmpInt = new util().cclgetDataInt(Monitor1.osName, 320, cclReturn,
					0);
			if (tmpInt == 1) {
				new util().SendPager(3);
			}

			break;

		case 6:
			content2 = new util().mgetResourceMsg("EVENT_BYPASS");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + " working on bypass.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(10, sPort, sUPS, "", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 7:
			content2 = new util().mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString
					+ " working on bypass without output.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(34, sPort,
						sUPS, "", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 8:
			content2 = new util().mgetResourceMsg("EVENT_TEST_FAILED");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + " selftest fail.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(13, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 9:
			content2 = new util().mgetResourceMsg("EVENT_PHASEWRONG");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString
					+ " Phase sequence incorrect in Bypass.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(31, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 10:
			content2 = new util().mgetResourceMsg("EVENT_BATNOTENGAGED");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + " Battery switch not engaged.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(32, sPort,
						sUPS, "", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 11:
			content2 = new util().mgetResourceMsg("EVENT_INTERNALWARN");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + " Internal warning.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(33, sPort,
						sUPS, "", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 12:
			content2 = new util().mgetResourceMsg("EVENT_LOADUNBANLANCE");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + " Output load unbalance.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(30, sPort,
						sUPS, "", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 13:
			content2 = new util().mgetResourceMsg("EVENT_LOADHIGH");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + " Output load too high.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(29, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 14:
			content2 = new util().mgetResourceMsg("EVENT_COVER_OPEN");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + "'s maintain cover is open.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(35, sPort, sUPS, "",
						-1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 15:
			content2 = new util().mgetResourceMsg("EVENT_POWER_RESTORE");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + " AC Restore.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(3, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 16:
			content2 = new util().mgetResourceMsg("EVENT_COMM_NORMAL");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = tmpString + " communication establish!";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(5, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		// Codes 17 to 20 are host-level events: the log entry has no port or UPS, and the texts
		// use no UPS label.
		case 17:
			content2 = new util().mgetResourceMsg("EVENT_MONITOR_BOOT");
			content = "Agent start.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(15, "", "", "", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 18:
			content2 = new util().mgetResourceMsg("EVENT_MONITOR_STOP");
			content = "Agent Stop.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(17, "", "", "", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 19:
			content2 = new util().mgetResourceMsg("EP_SystemBeShutdown");
			content = "System is shutdown.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(2, "", "", "",
						-1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 20:
			content2 = new util().mgetResourceMsg("EP_SystemBeShutdownByOtherAgent");
			content = "System is shutdown by other agent.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(18, "", "", "",
						-1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		// Codes 21 and 22 are posted by the scheduled-off path for frequencies 1 and 3.
		case 21:
			content2 = new util().mgetResourceMsg("EP_DayClose");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = new StringBuffer(
					"Special date shutdown ").append(tmpString).append(
					" happen.").toString();

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(19, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 22:
			content2 = new util().mgetResourceMsg("EP_WeekClose");
			content2 = new util().utilTransferUPS(content2, sTmpString2);
			content = new StringBuffer("Weekly shutdown ").append(tmpString)
					.append(" happend.").toString();

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(20, sPort, sUPS, "",
						-1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		// For the test codes 23 to 31 the localized text is built by putting the UPS label in
		// front of the resource message, not by placeholder substitution.
		case 23:
			content2 = new util().mgetResourceMsg("EP_SelfTestStart");
			content2 = sTmpString2 + " " + content2;
			content = tmpString + " Self Test Start.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(21, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 24:
			content2 = new util().mgetResourceMsg("EP_SelfTestCancel");
			content2 = sTmpString2 + " " + content2;
			content = tmpString + " Self Test is cancel.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(22, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 25:
			content2 = new util().mgetResourceMsg("EP_SelfTestEnd");
			content2 = sTmpString2 + " " + content2;
			content = tmpString + " Self Test end.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(12, sPort, sUPS, "",
						-1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 26:
			content2 = new util().mgetResourceMsg("EP_DayTestStart");
			content2 = sTmpString2 + " " + content2;
			content = tmpString + " special date test start.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(23, sPort, sUPS, "",
						-1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 27:
			content2 = new util().mgetResourceMsg("EP_DayTestCancel");
			content2 = sTmpString2 + " " + content2;
			content = tmpString + " special date test is cancel.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(24, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 28:
			content2 = new util().mgetResourceMsg("EP_DayTestEnd");
			content2 = sTmpString2 + " " + content2;
			content = tmpString + " special date test end.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(25, sPort, sUPS, "",
						-1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 29:
			content2 = new util().mgetResourceMsg("EP_MonthTestStart");
			content2 = sTmpString2 + " " + content2;
			content = tmpString + " monthly test start.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(26, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 30:
			content2 = new util().mgetResourceMsg("EP_MonthTestCancel");
			content2 = sTmpString2 + " " + content2;
			content = tmpString + " monthly test is cancel.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(27, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		case 31:
			content2 = new util().mgetResourceMsg("EP_MonthTestEnd");
			content2 = sTmpString2 + " " + content2;
			content = tmpString + " monthly test end.";

			tmpInt = new util().cclgetDataInt(Monitor1.osName,
					312, cclReturn, 0);
			if (tmpInt == 1) {
				new util().writeEventLog(28, sPort, sUPS,
						"", -1);
			}

			new util().sendEMail2(sTitle, content, cclReturn);
			new util().sendMessage(Monitor1.osName, content2, cclReturn);
			break;

		}// end switch
	}

	/**
	 * Handles one queued "message,port,ups" entry, for example "2,0,1". A malformed entry is
	 * dropped, because ReadMessageQueue has already taken it. Each message gives an English
	 * broadcast and a localized popup, with #HOST#, #UPS# and #TIME# filled by the sutil helpers.
	 */
	void MessagesHandle() {

		int messageIndex = -1;
		int portIndex = -1;
		int upsIndex = -1;
		int tmpInt = -1;
		String tmpCommand = "";
		String tmpString = "";
		String tmpString2 = "";
		String sTmpString2 = "";
		String soundFile = "";
		String sUPS = "UPS";
		String sUPS2 = "UPS";
		int eventDescr = 0;

		if (messageQueueWrite != messageQueueRead) {

			tmpString = new util().ReadMessageQueue();

			int tmpi = tmpString.indexOf(',', 0);
			if (tmpi == -1)
				return;
			int tmpj = tmpString.indexOf(',', tmpi + 1);
			if (tmpj == -1)
				return;
			tmpCommand = tmpString.substring(0, tmpi);
			try {
				messageIndex = Integer.parseInt(tmpCommand);
			} catch (Exception e) {
				messageIndex = -1;
				return;
			}

			tmpCommand = tmpString.substring(tmpi + 1, tmpj);
			try {
				portIndex = Integer.parseInt(tmpCommand);
			} catch (Exception e) {
				portIndex = -1;
				return;
			}

			tmpCommand = tmpString.substring(tmpj + 1, tmpString.length());
			try {
				upsIndex = Integer.parseInt(tmpCommand);
			} catch (Exception e) {
				upsIndex = -1;
				return;
			}

			// port
			if (portIndex >= 0 && portIndex < 5
					&& upsIndex >= 0 && upsIndex <= 255) {
				sUPS = new util().cclgetUPSInfoString(Monitor1.osName, 502,
						portIndex, upsIndex, -1, 0);
				tmpInt = new util().cclgetDataIntExt(Monitor1.osName, 2204,
						portIndex, 0, upsIndex);
				try {
					sTmpString2 = Integer.toHexString(tmpInt).toUpperCase();
				} catch (Exception e) {
					sTmpString2 = "";
				}
				if (tmpInt >= 0 && tmpInt < 16)
					sUPS = sUPS + "(0" + sTmpString2
							+ ")";
				else if (tmpInt >= 16 && tmpInt < 256)
					sUPS = sUPS + "(" + sTmpString2 + ")";

				sUPS2 = sUPS
						+ new util().mgetResourceMsg("EVENT_UPSINPORT");
				sUPS = sUPS + " in ";

				switch (portIndex) {
				case 0:
					sUPS = sUPS + ThreadCom1.sPortName;
					sUPS2 = sUPS2 + ThreadCom1.sPortName;
					break;
				case 1:
					sUPS = sUPS + ThreadCom2.sPortName;
					sUPS2 = sUPS2 + ThreadCom2.sPortName;
					break;
				case 2:
					sUPS = sUPS + ThreadCom3.sPortName;
					sUPS2 = sUPS2 + ThreadCom3.sPortName;
					break;
				case 3:
					sUPS = sUPS + ThreadCom4.sPortName;
					sUPS2 = sUPS2 + ThreadCom4.sPortName;
					break;
				case 4:
					sUPS = sUPS + "USB";
					sUPS2 = sUPS2 + "USB";
					break;

				}
			}

			if (messageIndex != -1) {
				switch (messageIndex) {
				case 0:
					tmpString = "Communication Lost with #UPS#: Check connection and port setting.";
					tmpString = new sutil().sutilTransferHOST(tmpString);
					tmpString = new sutil().sutilTransferUPS(tmpString, sUPS);
					tmpString2 = new util().mgetResourceMsg("MSG_COMMUNICATION_LOST");
					tmpString2 = new sutil().sutilTransferUPS(tmpString2, sUPS2);
					new util().mPopupWarn(tmpString2, 1, 1, 0);
					tmpString = new sutil().sutilTransferTIME(tmpString, 0);
					if (util.warnFrame != null)
						util.warnFrame.toFront();
					new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
					break;
				case 1:
					tmpString = "Communication with #UPS# Restored.";
					tmpString = new sutil().sutilTransferHOST(tmpString);
					tmpString = new sutil().sutilTransferUPS(tmpString, sUPS);
					tmpString2 = new util().mgetResourceMsg("MSG_COMM_NORMAL");
					tmpString2 = new sutil().sutilTransferUPS(tmpString2, sUPS2);
					new util().mPopupWarn(tmpString2, 1, 1, 0);
					tmpString = new sutil().sutilTransferTIME(tmpString, 0);
					if (util.warnFrame != null)
						util.warnFrame.toFront();
					new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
					break;
				// Wording depends on entry 812, the same entry checkShutdownSystem tests. The
				// popup time and the #TIME# value come from the remaining time in entry 702.
				case 2:
					tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 812,
							portIndex, upsIndex, -1, 0);
					if (tmpInt == 1) {
						tmpString = "#UPS# input power failed, System will be shutdown in #TIME# min!";
						tmpString2 = new util().mgetResourceMsg("MSG_POWER_FAIL2");
					} else {
						tmpString = "#UPS# input power failed, it will be shutdown in #TIME# min!";
						tmpString2 = new util().mgetResourceMsg("MSG_POWER_FAIL");
					}
					tmpString = new sutil().sutilTransferHOST(tmpString);
					tmpString = new sutil().sutilTransferUPS(tmpString, sUPS);
					tmpString2 = new sutil().sutilTransferHOST(tmpString2);
					tmpString2 = new sutil().sutilTransferUPS(tmpString2, sUPS2);
					tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 702,
							portIndex, upsIndex, -1, 0);
					new util().mPopupWarn(tmpString2, 1, 0, tmpInt);
					tmpString = new sutil().sutilTransferTIME(tmpString, tmpInt);
					if (util.warnFrame != null)
						util.warnFrame.toFront();
					new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
					break;
				case 3:
					tmpString = "#UPS# input power restored.";
					tmpString = new sutil().sutilTransferHOST(tmpString);
					tmpString = new sutil().sutilTransferUPS(tmpString, sUPS);
					tmpString2 = new util().mgetResourceMsg("MSG_POWER_RESTORE");
					tmpString2 = new sutil().sutilTransferHOST(tmpString2);
					tmpString2 = new sutil().sutilTransferUPS(tmpString2, sUPS2);
					new util().mPopupWarn(tmpString2, 1, 1, 0);
					tmpString = new sutil().sutilTransferTIME(tmpString, 0);
					// A sound file is played only when the path in entry 224 is longer than 2
					// characters. Messages 4 and 5 use entries 225 and 226 in the same way.
					soundFile = new util().cclgetDataString(Monitor1.osName,
							224, -1, 0);
					if (soundFile.length() > 2)
						new util().PlaySound(soundFile);
					if (util.warnFrame != null)
						util.warnFrame.toFront();
					new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
					break;
				case 4:
					tmpString = "#UPS# Battery low!";
					tmpString = new sutil().sutilTransferHOST(tmpString);
					tmpString = new sutil().sutilTransferUPS(tmpString, sUPS);
					tmpString2 = new util().mgetResourceMsg("MSG_BATTERY_LOW");
					tmpString2 = new sutil().sutilTransferHOST(tmpString2);
					tmpString2 = new sutil().sutilTransferUPS(tmpString2, sUPS2);
					new util().mPopupWarn(tmpString2, 1, 1, 0);
					tmpString = new sutil().sutilTransferTIME(tmpString, 0);
					new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
					soundFile = new util().cclgetDataString(Monitor1.osName,
							225, -1, 0);
					if (soundFile.length() > 2)
						new util().PlaySound(soundFile);
					if (util.warnFrame != null)
						util.warnFrame.toFront();
					// When entry 811 of the UPS is 1, a low battery starts the same shutdown chain
					// as an exhausted countdown.
					tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 811,
							portIndex, upsIndex, -1, 0);
					if (tmpInt == 1) {
						new util()
								.checkRemoteShutdownByUPS(portIndex, upsIndex);
						checkShutdownSystem(portIndex, upsIndex);
						ShutdownUPS(portIndex, upsIndex, 0);
					}
					break;
				case 5:
					tmpString = "ALARM, HOST #HOST# will be down in #TIME# min!";
					tmpString = new sutil().sutilTransferHOST(tmpString);
					tmpString = new sutil().sutilTransferUPS(tmpString, sUPS);
					tmpString2 = new util().mgetResourceMsg("ALARM");
					tmpString2 = new sutil().sutilTransferHOST(tmpString2);
					tmpString2 = new sutil().sutilTransferUPS(tmpString2, sUPS2);
					tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 702,
							portIndex, upsIndex, -1, 0);
					new util().mPopupWarn(tmpString2, 1, 0, tmpInt);
					tmpString = new sutil().sutilTransferTIME(tmpString, tmpInt);
					new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
					soundFile = new util().cclgetDataString(Monitor1.osName,
							226, -1, 0);
					if (soundFile.length() > 2)
						new util().PlaySound(soundFile);
					if (util.warnFrame != null)
						util.warnFrame.toFront();
					break;
				case 6:
					tmpString = "HOST #HOST# is being shut down.";
					tmpString = new sutil().sutilTransferHOST(tmpString);
					tmpString = new sutil().sutilTransferUPS(tmpString, sUPS);
					tmpString2 = new util().mgetResourceMsg("SHUTDOWN");
					tmpString2 = new sutil().sutilTransferHOST(tmpString2);
					tmpString2 = new sutil().sutilTransferUPS(tmpString2, sUPS2);
					new util().mPopupWarn(tmpString2, 1, 1, 0);
					tmpString = new sutil().sutilTransferTIME(tmpString, 0);
					new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
					if (util.warnFrame != null)
						util.warnFrame.toFront();
					break;

				case 7:
					tmpString = new util().cclgetDataString(Monitor1.osName,
							117, -1, 0);
					tmpString = new sutil().sutilTransferHOST(tmpString);
					tmpString = new sutil().sutilTransferUPS(tmpString, sUPS);
					new util().mPopupWarn(tmpString, 1, 1, 0);
					tmpString = new sutil().sutilTransferTIME(tmpString, 0);
					new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
					if (util.warnFrame != null)
						util.warnFrame.toFront();
					break;
				// Message 8 is queued by ShutdownNow after it has put its text in entry 117 and
				// the delay in entry 134, so the popup shows that delay.
				case 8:
					tmpString = new util().cclgetDataString(Monitor1.osName,
							117, -1, 0);
					tmpString = new sutil().sutilTransferHOST(tmpString);
					tmpString = new sutil().sutilTransferUPS(tmpString, sUPS);
					tmpInt = new util().cclgetDataInt(Monitor1.osName, 134, -1, 0);
					new util().mPopupWarn(tmpString, 1, 0, tmpInt);
					tmpString = new sutil().sutilTransferTIME(tmpString, tmpInt);
					new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
					if (util.warnFrame != null)
						util.warnFrame.toFront();
					break;

				// Message 9 carries the sender stored in sRemoteDownIP and takes the time left
				// from entry 134, which the remote-shutdown countdown keeps updated.
				case 9:
					tmpString = new StringBuffer(
							"Receive shutdown signal from remote agent ")
							.append(sRemoteDownIP).append(
									".\n"
											+ "System will be shutdown in #TIME# minute!")
							.toString();
					tmpInt = new util().cclgetDataInt(Monitor1.osName, 134, -1, 0);
					new util().mPopupWarn(tmpString, 1, 0, tmpInt);
					tmpString = new sutil().sutilTransferTIME(tmpString, tmpInt);
					new util().mBroadcastMsg(Monitor1.osName, tmpString, 3000);
					if (util.warnFrame != null)
						util.warnFrame.toFront();
					break;

				}
			}
		}
	}

	/**
	 * Replaces each "%d" with Number's decimal text, restarting the search from the start after
	 * every replacement. Example: "Wait %d s, %d left" with 5 gives "Wait 5 s, 5 left". An int's
	 * text never contains '%', so the loop always ends.
	 */
	String mTransferNumber(String src, int Number) { // replaces every %d in src
														// with Number
		String searchChar = "%d";
		int i = 0;
		int j = src.length();
		int k = src.indexOf(searchChar, 0);
		while (k != -1) {
			src = new StringBuffer(src.substring(i, k))
					.append(Number).append(
							src.substring(k + searchChar.length(), j)).toString();
			k = src.indexOf(searchChar, 0);
			j = src.length();
		}

		return (src);
	}

	/**
	 * Only the OS codes listed call SaveAndQuit with the given flag; any other Monitor1.osName
	 * value does nothing.
	 */
	public void CloseAP(int enableSaveFile) {
		switch (Monitor1.osName) {
		case 1:
		case 2:
		case 3:
		case 10:
		case 11:
		case 12:
		case 23:
			new ShareMemFuns().SaveAndQuit(enableSaveFile);
			break;
		}
	}

	/**
	 * OS codes 1, 11, 12 and 23 shut down natively with flag 1, and codes 2, 3 and 10 with flag 0.
	 * The other listed codes run a platform command through mRunShutdownFile with a 300000 ms (5
	 * minute) limit. Unlisted codes do nothing.
	 */
	public void ShutdownOS(String low, int shutdownForce) {
		switch (Monitor1.osName) {
		case 1:
		case 11:
		case 12:
		case 23:
			new ShareMemFuns().ShutdownOS("shutdown", 1);
			break;
		case 2:
		case 3:
		case 10:
			new ShareMemFuns().ShutdownOS("shutdown", 0);
			break;
		case 6:
		case 16:
			new util().mRunShutdownFile(Monitor1.osName,
					"shutdown -h now", 300000L);
			break;
		case 7:
		case 8:
		case 9:
		case 15:
		case 17:
			new util().mRunShutdownFile(Monitor1.osName, "init 0",
					300000L);
			break;
		case 13:
			new util().mRunShutdownFile(Monitor1.osName, "shutdown",
					300000L);
			break;
		case 14:
			new util().mRunShutdownFile(Monitor1.osName,
					"/opt/upspilot/shutdownOS", 300000L);
			break;
		case 28:
			new util().mRunShutdownFile(Monitor1.osName,
					"shutdown now", 300000L);
			break;
		}
	}

	/**
	 * Only the native OS codes suspend. The command-based codes run the same commands ShutdownOS
	 * uses, so on those systems a suspend request powers off.
	 */
	public void SuspendOS() {
		switch (Monitor1.osName) {
		case 1:
		case 2:
		case 3:
		case 10:
		case 11:
		case 12:
		case 23:
			new ShareMemFuns().SuspendOS();
			break;
		case 6:
		case 16:
			new util().mRunShutdownFile(Monitor1.osName,
					"shutdown -h now", 300000L);
			break;
		case 7:
		case 8:
		case 9:
		case 15:
		case 17:
			new util().mRunShutdownFile(Monitor1.osName, "init 0",
					300000L);
			break;
		case 13:
			new util().mRunShutdownFile(Monitor1.osName, "shutdown",
					300000L);
			break;
		case 14:
			new util().mRunShutdownFile(Monitor1.osName,
					"/opt/upspilot/shutdownOS", 300000L);
			break;
		case 28:
			new util().mRunShutdownFile(Monitor1.osName,
					"shutdown now", 300000L);
			break;
		}
	}

	/**
	 * The first call starts a 10 second client delay: it stores 10 in entry 134 and the delay text
	 * in entry 117, queues message 8 and returns. Later ticks subtract elapsed seconds. With entry
	 * 139 at 1, the shutdown waits until the counter reaches -60, so 70 one-second ticks after the
	 * start instead of 10. The configuration is saved on every call.
	 */
	public void ShutdownNow(int times) {
		int tmpInt = 0;
		int shutdownForce = 1;

		new util().mWriteCFG(Monitor1.osName);
		if (startClientDelay == 0) {
			startClientDelay = 1;
			ClientDelayCounter = 10;

			new util().cclsetData(Monitor1.osName, 134, 10, "", -1, 0);
			String tmpString = Monitor1.resMonitor.getString("START_CLIENT_DELAY");
			new util().cclsetData(Monitor1.osName, 117, -1, tmpString, -1, 0);
			new util().WriteMessageQueue(8, -1, 0);
			return;
		}

		ClientDelayCounter -= times;
		if (ClientDelayCounter > 0)
			return;

		// optionally wait up to another 60 seconds
		tmpInt = new util().cclgetDataInt(Monitor1.osName, 139, -1, 0);
		if (tmpInt == 1 && ClientDelayCounter > -60)
			return;

		// The state is reset before acting, so a failed suspend or shutdown does not restart the
		// delay on the next tick.
		ClientDelayCounter = -100;
		shutdownNowFlag = 0;
		startClientDelay = 0;

		// When entry 235 holds a command and entry 262 is 1, that command runs first, with entry
		// 236 seconds as its time limit (for example 30 gives 30000 ms).
		if (new util().cclgetDataString(Monitor1.osName, 235, -1, 0).length() > 0
				&& new util().cclgetDataInt(Monitor1.osName, 262, -1, 0) == 1) {
			new util().mRunShutdownFile(Monitor1.osName,
					new util().cclgetDataString(Monitor1.osName, 235, -1, 0),
					new util().cclgetDataInt(Monitor1.osName, 236, -1, 0) * 1000L);
		}

		// Entry 204 at 1 suspends; otherwise the application saves and quits before the OS
		// shutdown.
		if (new util().cclgetDataInt(Monitor1.osName, 204, -1, 0) == 1) {
			SuspendOS();
		} else {
			CloseAP(1);
			ShutdownOS("shutdown", shutdownForce);
		}
	}

	/**
	 * Acts only when entry 812 of this UPS is 1 and no shutdown is already flagged. It queues
	 * message 6 and posts event 19 without a port, so repeated triggers do not restart the client
	 * delay.
	 */
	void checkShutdownSystem(int portIndex, int upsIndex) {
		int tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 812, portIndex,
				upsIndex, -1, 0);

		if (tmpInt == 1 && shutdownNowFlag != 1) {
			shutdownNowFlag = 1;
			startClientDelay = 0;
			new util().WriteMessageQueue(6, -1, 0);
			new util().cclsetUPSInfoData(Monitor1.osName, 138,
					19, "", -1, -1, 0, -1, 0);
		}
	}

	/**
	 * Entry 810 gives the turn-off delay in seconds, raised to at least 12. Type 1 sends command
	 * 12 with an "R" restart time. Otherwise protocol 3 only sets the port thread's
	 * UPSTurnOffRelay flag, protocol 4 sends a fixed "R0001", and other protocols send the delay
	 * alone. Each path except protocol 3 sends, and every path then sleeps 3 seconds on the timer
	 * thread.
	 */
	void ShutdownUPS(int portIndex, int upsIndex, int type) {
		// Calculate the Shutdown Time.
		int tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 810, portIndex,
				upsIndex, -1, 0);
		if (tmpInt < 12)
			tmpInt = 12;

		// Set the ShutdownTime.
		String tmpString = "";
		float tempFloat = tmpInt;
		tempFloat = (float) (tempFloat / 60.0);
		// From 60 s up the delay is sent as whole minutes, rounded and capped at 99. Example: 150
		// s gives 2.5 + 0.5, so "03", and 6000 s gives "99".
		if (tmpInt >= 60) {
			tmpInt = (int) (tempFloat + 0.5);
			if (tmpInt >= 99) {
				tmpInt = 99;
				tmpString = new String() + tmpInt;
			} else if (tmpInt >= 10) {
				tmpString = new String() + tmpInt;
			} else {
				tmpString = "0" + tmpInt;
			}
		} else {
			// Under 60 s the delay goes out as tenths of a minute. Example: 30 s gives (0.5 +
			// 0.05) * 10 = 5, sent as ".5". 12 s gives ".2"; 57 to 59 s round up to "01".
			tmpInt = (int) ((tempFloat + 0.05) * 10);
			tmpString = (tmpInt >= 10) ? "01" : "." + tmpInt;
		}

		// Send Start time & shutdown time to battery
		String tmpString2 = "";
		String sAddress = "";
		String sTmpString2 = "";
		int tInt;
		if (type == 1) { // scheduled shutdown
			// The on/off gap is rounded to seconds, then to minutes, capped at 9999 and padded to
			// four digits. Example: a 90 minute gap is 5,400,000 ms, giving 5400 s, then 90, sent
			// as "0090". With a 150 s delay and address 10 the command is "S03R0090,0A".
			long tmpLong = (schOnTime - schOffTime + 500) / 1000;
			tmpInt = (int) (((float) tmpLong / 60.0) + 0.5);
			tmpString2 = "";
			if (tmpInt > 9999) {
				tmpInt = 9999;
			}
			if (tmpInt >= 1000) {
				tmpString2 = new String() + tmpInt;
			} else if (tmpInt >= 100) {
				tmpString2 = "0" + tmpInt;
			} else if (tmpInt >= 10) {
				tmpString2 = "00" + tmpInt;
			} else {
				tmpString2 = "000" + tmpInt;
			}

			tInt = new util().cclgetDataIntExt(Monitor1.osName, 2204, portIndex,
					0, upsIndex);
			try {
				sTmpString2 = Integer.toHexString(tInt).toUpperCase();
			} catch (Exception e) {
				sTmpString2 = "";
			}
			if (tInt >= 0 && tInt < 16)
				sAddress = ",0" + sTmpString2;
			else if (tInt >= 16 && tInt < 256)
				sAddress = "," + sTmpString2;
			else
				sAddress = "";

			new util().mSendLongCommand(Monitor1.osName, 12,
					"S" + tmpString + "R" + tmpString2 + sAddress, 0, portIndex);

			try {
				Thread.sleep(3 * 1000);
			} catch (Exception re) {
			}

		} else {

			tInt = new util().cclgetDataIntExt(Monitor1.osName, 2204,
					portIndex, 0, upsIndex);
			try {
				sTmpString2 = Integer.toHexString(tInt).toUpperCase();
			} catch (Exception e) {
				sTmpString2 = "";
			}
			if (tInt >= 0 && tInt < 16)
				sAddress = ",0" + sTmpString2;
			else if (tInt >= 16 && tInt < 256)
				sAddress = "," + sTmpString2;
			else
				sAddress = "";

			int Protocol = new util().cclgetDataIntExt(Monitor1.osName, 2205,
					portIndex, 0, upsIndex);
			// Protocol 3 gets no command here; the UPSTurnOffRelay flag is left for the thread of
			// that port, and the USB thread serves port 4.
			if (Protocol == 3) {
				switch (portIndex) {
				case 0:
					ThreadCom1.UPSTurnOffRelay = 1;
					break;
				case 1:
					ThreadCom2.UPSTurnOffRelay = 1;
					break;
				case 2:
					ThreadCom3.UPSTurnOffRelay = 1;
					break;
				case 3:
					ThreadCom4.UPSTurnOffRelay = 1;
					break;
				case 4:
					ThreadUSB.UPSTurnOffRelay = 1;
					break;
				}
			} else if (Protocol == 4) {
				new util().mSendLongCommand(Monitor1.osName, 11,
						"S" + tmpString + "R0001" + sAddress, 0, portIndex);
			} else {
				new util().mSendLongCommand(Monitor1.osName, 11,
						"S" + tmpString + sAddress, 0, portIndex);
			}

			try {
				Thread.sleep(3000);
			} catch (Exception e) {
			}
		}

	}
}
