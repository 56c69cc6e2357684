/*
 * Computes battery runtime and charge estimates from integer voltage readings, and moves the
 * shared monitoring state in UB.Local and UB.UpsRemote between memory and files. uDataLogRecord
 * and uEventLogRecord append one text line per record, first handing an oversized log to
 * LogClass.cutLogFile2. uWriteMsgFile overwrites a single message file. uWriteCFG and uReadCFG
 * save and restore the whole UB.Local object through Java serialization, and the init methods
 * reset its runtime fields. The log and message writers return 0 or -1, while the configuration
 * and init methods return 1 on success.
 */
package pelrenex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;

import privozo.ErrorLog;
import privozo.LogClass;
import privozo.sutil;

public class UpsTools {
	/**
	 * Zero points for the voltage-based estimates, one per configured string voltage; the 12
	 * minimum and maximum are also scaled by ConfigBattVolt/120 for configurations without a
	 * dedicated constant.
	 */
	int MIN_BAT12_VOLTAGE=104;
	int MAX_BAT12_VOLTAGE=130;
	int MIN_BAT18_VOLTAGE=156;
	int MIN_BAT24_VOLTAGE=208;
	int MIN_BAT36_VOLTAGE=312;
	int MIN_BAT48_VOLTAGE=395;
	static int lastINVRemaining=0;
	static int lastACRemaining=0;
	
	/**
	 * Returns a remaining-time figure clamped to 0..99 from the voltage above the configured
	 * minimum, divided by the output load; 120, 180, 240, 360 and 480 each have their own minimum
	 * and multiplier, and any other configuration uses the scaled range.
	 */
	public int GetBatteryRemainTime( int OutputLoad, int BatteryVolt, int ConfigBattVolt)
	{
		int cclReturn=0;
		// Scaled limits for the fallback branch, e.g. ConfigBattVolt 96 gives MIN 9984/120=83, MAX
		// 12480/120=104 and DIFF 21, so that branch multiplies by 5000/21=238.
		int MIN_BATXX_VOLTAGE=MIN_BAT12_VOLTAGE*ConfigBattVolt/120;
		int MAX_BATXX_VOLTAGE=MAX_BAT12_VOLTAGE*ConfigBattVolt/120;		
		int DIFF_BATXX_VOLTAGE=MAX_BATXX_VOLTAGE-MIN_BATXX_VOLTAGE;
		// A non-positive configuration returns 0 before any of the divisions below run.
		if (ConfigBattVolt<=0)
			return 0;
		// A zero load would divide by zero below, so it short-circuits to the top of the range.
		if (OutputLoad==0)
			return 99;
		// Each branch yields tenths, then adds 5 and divides by 10 to round, e.g. 120 with
		// BatteryVolt 124 and load 40 gives (20*192/40+5)/10 = (96+5)/10 = 10.
		if (ConfigBattVolt==120)
			cclReturn=(((BatteryVolt-MIN_BAT12_VOLTAGE)*192/OutputLoad+5)/10);
		else
		if (ConfigBattVolt==180)
			cclReturn=(((BatteryVolt-MIN_BAT18_VOLTAGE)*144/OutputLoad+5)/10);
		else
		if (ConfigBattVolt==240)
			cclReturn=(((BatteryVolt-MIN_BAT24_VOLTAGE)*96/OutputLoad+5)/10);
		else
		if (ConfigBattVolt==360)
			cclReturn=(((BatteryVolt-MIN_BAT36_VOLTAGE)*64/OutputLoad+5)/10);
		else
		if (ConfigBattVolt==480)
			cclReturn=(((BatteryVolt-MIN_BAT48_VOLTAGE)*42/OutputLoad+5)/10);
		else
			cclReturn=(((BatteryVolt-MIN_BATXX_VOLTAGE)*(5000/DIFF_BATXX_VOLTAGE)/OutputLoad+5)/10);
		// Voltages below the minimum produce negative results and large margins over small loads
		// exceed two digits, so the value is pinned to 0..99.
		if (cclReturn>99)
			cclReturn=99;
		else
		if (cclReturn<0)
			cclReturn=0;
		return cclReturn;
	} 

	/**
	 * Maps the battery voltage linearly onto 0..100 between the configured minimum and maximum,
	 * both scaled from the 12 limits by ConfigBattVolt/120.
	 */
	public int GetBatteryReMainCharge(int BatteryVolt, int ConfigBattVolt)
	{
		int MIN_BATXX_VOLTAGE=MIN_BAT12_VOLTAGE*ConfigBattVolt/120;
		int MAX_BATXX_VOLTAGE=MAX_BAT12_VOLTAGE*ConfigBattVolt/120;		
		int DIFF_BATXX_VOLTAGE=MAX_BATXX_VOLTAGE-MIN_BATXX_VOLTAGE;
		int cclReturn=0;
		float[ ] AC_Voltage=new float[7];
		AC_Voltage[0]=(float)225.0;
		AC_Voltage[1]=(float)235.0;
		AC_Voltage[2]=(float)245.0;
		AC_Voltage[3]=(float)255.0;
		AC_Voltage[4]=(float)265.0;
		AC_Voltage[5]=(float)275.0;
		AC_Voltage[6]=(float)282.0;
		float[ ] INV_Voltage=new float[7];
		INV_Voltage[0]=(float)200.0;
		INV_Voltage[1]=(float)205.0;
		INV_Voltage[2]=(float)210.0;
		INV_Voltage[3]=(float)220.0;
		INV_Voltage[4]=(float)230.0;
		INV_Voltage[5]=(float)240.0;
		INV_Voltage[6]=(float)250.0;
		// Adding half the range before dividing rounds to the nearest percent, e.g. 120 gives MIN
		// 104 and DIFF 26, and BatteryVolt 124 gives (2000+13)/26 = 77.
		cclReturn=(BatteryVolt-MIN_BATXX_VOLTAGE)*100+(DIFF_BATXX_VOLTAGE/2);
		cclReturn=cclReturn/DIFF_BATXX_VOLTAGE;
		// Unlike the runtime estimate, the ceiling here is 100.
		if (cclReturn>100)
			cclReturn=100;
		else
		if (cclReturn<0)
			cclReturn=0;
		return cclReturn;
	} 

	/**
	 * Appends one comma-separated line per monitored UPS to the data log, stamped with the same
	 * time, and returns 0, or -1 if the log cannot be opened or a write or close fails.
	 */
	public int uDataLogRecord(int platform) { 
		int cclReturn=0;
		String dateString= null; 
		String string= null;
		String tmpString;
		// When the data log already exceeds iMaxDataFileLength, it is passed to cutLogFile2 with
		// its current length before anything is appended.
		File f1= new File(UB.Local.Working.sDataLogFile); 
		if (f1.exists()) {
			int i=(int)f1.length();
			if (i>UB.Local.History.iMaxDataFileLength) {
				LogClass tLogClass= new LogClass();
				tLogClass.cutLogFile2(platform, UB.Local.Working.sDataLogFile, UB.Local.Working.sTempFile, i);
			};
		};

		/* open data log db file. If fail, exit */    
		FileOutputStream fos1;
		PrintWriter pw1;
		// The stream is opened in append mode; if opening fails, the method returns -1 before any
		// record is built.
		try {
			fos1= new FileOutputStream(UB.Local.Working.sDataLogFile, true); 
			pw1=new PrintWriter(fos1);	   
		} catch (Exception e) {
			cclReturn=-1;
			return cclReturn;
		};
			// The timestamp is taken once, so every line written in this call carries the same
			// date string.
			long tmpLong= System.currentTimeMillis();
			sutil tsutil=new sutil();
			dateString=tsutil.dateLongToString(1, tmpLong, 2, 0);
			int portNo=UB.Local.UPSConfig.iPortNo;
			// cfgIndex walks the iPortNo configured entries and iPortIndex maps each one to the
			// slot used by every per-UPS array, while sComPort is read with cfgIndex itself.
			for (int cfgIndex=0;cfgIndex<portNo;cfgIndex++) {
				int portIndex=UB.Local.UPSConfig.iPortIndex[cfgIndex];
				int upsNo=UB.Local.UPSConfig.UPSNumber[portIndex];
				for (int upsIndex=0;upsIndex<upsNo;upsIndex++) {
					int tmpInt=UB.Local.UPSWorking.iUPSStatus[portIndex][upsIndex];
					// A UPS whose status has bit 0x10 set gets no line.
					tmpInt=tmpInt&0x10;
					if (tmpInt==0) {
						int Protocol=UB.Local.UPSConfig.Protocol[portIndex][upsIndex];
						// Protocols 1, 2 and 4 share one layout: port, model with address,
						// protocol, input voltage, two 999 fields, output voltage, two 999 fields,
						// battery voltage, input frequency, load and temperature.
						switch (Protocol) { 
							case 1:
							case 2:
							case 4:
								tmpString=UB.Local.UPSConfig.sComPort[cfgIndex];
								string=tmpString+",";
								tmpString=UB.Local.Ident.sModel[portIndex][upsIndex];
								String s1="";
								tmpInt=UB.Local.UPSConfig.UPSAddress[portIndex][upsIndex];
								try {
									// The address is written as upper-case hex in parentheses
									// after the model, padded to two digits: 10 becomes "(0A)" and
									// 200 becomes "(C8)"; addresses outside 0..255 get no suffix.
									s1=Integer.toHexString(tmpInt).toUpperCase();
								} catch (Exception uE) {};
								if (tmpInt>=0 && tmpInt<16)
									tmpString=tmpString+"(0"+s1+")";
								else if (tmpInt>=16 && tmpInt<256)
									tmpString=tmpString+"("+s1+")";
								string=string.concat(tmpString+",");
								tmpInt=UB.Local.UPSConfig.Protocol[portIndex][upsIndex];
								string=string.concat(tmpInt+",");
								// Three-digit padding used for every integer field: 7 becomes
								// "007", 42 becomes "042", anything over 999 becomes "999";
								// despite the deep indentation, each line after such an if/else
								// chain runs for every value.
								tmpInt=UB.Local.Input.iInputVolt[portIndex][upsIndex];
								if (tmpInt<10)
									tmpString="00"+tmpInt;
								else
									if (tmpInt<100)
										tmpString="0"+tmpInt;
									else
										if (tmpInt>999) 
											tmpString="999";
										else
											tmpString=""+tmpInt;
											string=string.concat(tmpString+",");
											// Fixed 999 fields hold the places of the S and T
											// input voltages that the three-phase layout fills, so
											// all protocols give the same column count.
											string=string.concat("999,999,");
											tmpInt=UB.Local.Output.iOutputVolt[portIndex][upsIndex];
											if (tmpInt<10) {
												string=string.concat("00");
												string=string.concat(""+tmpInt);
											}
											else
												if (tmpInt<100) {
													string=string.concat("0");
													string=string.concat(""+tmpInt);
												}
												else
													if (tmpInt>999) 
														string=string.concat("999");
													else
														string=string.concat(""+tmpInt);
														string=string.concat(",");
														string=string.concat("999,999,");
														// Battery voltage is held in tenths: the whole part
														// is padded to three digits and the last digit
														// follows the point, so 1254 becomes "125.4" and 95
														// becomes "009.5"; a whole part of 1000 or more is
														// written as "000.".
														tmpInt=UB.Local.Battery.iBatteryVolt[portIndex][upsIndex];
														int tmpInt1=tmpInt;
														tmpInt=tmpInt/10;
														if (tmpInt<10) {
															string=string.concat("00");
															string=string.concat(""+tmpInt+".");
														}
														else
															if (tmpInt<100) {
																string=string.concat("0");
																string=string.concat(""+tmpInt+".");
															}
															else  
																if (tmpInt<1000) 
																	string=string.concat(""+tmpInt+".");
																else
																	string=string.concat("000.");
																	// The remainder keeps the original reading's last
																	// digit as the single decimal place.
																	tmpInt=tmpInt1%10;
																	if (tmpInt<10) {
																		string=string.concat(""+tmpInt);
																	}
																	else
																		string=string.concat("0");
																		string=string.concat(",");
																		// Frequency is also in tenths but with a two-digit
																		// whole part, e.g. 500 becomes "50.0" and 65 becomes
																		// "06.5"; a whole part of 100 or more is written as
																		// "00.".
																		tmpInt=UB.Local.Input.iInputFreq[portIndex][upsIndex];  
																		tmpInt1=tmpInt;
																		tmpInt=tmpInt/10;
																		if (tmpInt<10) {
																			string=string.concat("0");
																			string=string.concat(""+tmpInt+".");
																		}
																		else
																			if (tmpInt<100) {
																				string=string.concat(""+tmpInt+".");
																			}
																			else
																				string=string.concat("00.");
																				tmpInt=tmpInt1%10;
																				if (tmpInt<10) {
																					string=string.concat(""+tmpInt);
																				}
																				else
																					string=string.concat("0");
																					string=string.concat(",");
																					// Load and temperature use the same three-digit
																					// padding as the voltages.
																					tmpInt=UB.Local.Output.iOutputLoad[portIndex][upsIndex];
																					if (tmpInt<10) {
																						string=string.concat("00");
																						string=string.concat(""+tmpInt);
																					}
																					else  
																						if (tmpInt<100) {
																							string=string.concat("0");
																							string=string.concat(""+tmpInt);
																						}
																						else
																							if (tmpInt>999) 
																								string=string.concat("999");
																							else
																								string=string.concat(""+tmpInt);
																								string=string.concat(",");
																								tmpInt=UB.Local.Battery.iBatteryTemperature[portIndex][upsIndex];
																								if (tmpInt<10) {
																									string=string.concat("00");
																									string=string.concat(""+tmpInt);
																								}
																								else
																									if (tmpInt<100) {
																										string=string.concat("0");
																										string=string.concat(""+tmpInt);
																									}
																									else
																										if (tmpInt>999) 
																											string=string.concat("999");
																										else
																											string=string.concat(""+tmpInt);
																											try {
																												// Each record is flushed as it is written; a failure
																												// marks the result -1 but the loops go on to the
																												// remaining UPS entries.
																												pw1.println(dateString+","+string);
																												pw1.flush();
																											} catch (Exception e) { cclReturn = -1; };
																											break; 
							// 005 is an octal literal equal to 5; this layout writes the R, S and
							// T input voltages and the R, S and T output voltages with no 999
							// fields between them.
							case 005: 
								tmpString=UB.Local.UPSConfig.sComPort[cfgIndex];
								string=tmpString+",";
								tmpString=UB.Local.Ident.sModel[portIndex][upsIndex];
								// s1 is declared under case 1 but the whole switch shares one
								// scope, and jumping straight to this case skips that initializer,
								// so it must be assigned here before use.
								s1="";
								tmpInt=UB.Local.UPSConfig.UPSAddress[portIndex][upsIndex];
								try {
									s1=Integer.toHexString(tmpInt).toUpperCase();
								} catch (Exception uE) {};
								if (tmpInt>=0 && tmpInt<16)
									tmpString=tmpString+"(0"+s1+")";
								else if (tmpInt>=16 && tmpInt<256)
									tmpString=tmpString+"("+s1+")";
								string=string.concat(tmpString+",");
								tmpInt=UB.Local.UPSConfig.Protocol[portIndex][upsIndex];
								string=string.concat(tmpInt+",");
								tmpInt=UB.Local.Input.iInputVoltR[portIndex][upsIndex];
								if (tmpInt<10)
									tmpString="00"+tmpInt;
								else
									if (tmpInt<100)
										tmpString="0"+tmpInt;
									else
										if (tmpInt>999) 
											tmpString="999";
										else
											tmpString=""+tmpInt;
											string=string.concat(tmpString+",");
											tmpInt=UB.Local.Input.iInputVoltS[portIndex][upsIndex];
											if (tmpInt<10)
												tmpString="00"+tmpInt;
											else
												if (tmpInt<100)
													tmpString="0"+tmpInt;
												else
													if (tmpInt>999) 
														tmpString="999";
													else
														tmpString=""+tmpInt;
														string=string.concat(tmpString+",");
														tmpInt=UB.Local.Input.iInputVoltT[portIndex][upsIndex];
														if (tmpInt<10)
															tmpString="00"+tmpInt;
														else
															if (tmpInt<100)
																tmpString="0"+tmpInt;
															else
																if (tmpInt>999) 
																	tmpString="999";
																else
																	tmpString=""+tmpInt;
																	string=string.concat(tmpString+",");
																	tmpInt=UB.Local.Output.iOutputVoltR[portIndex][upsIndex];
																	if (tmpInt<10) {
																		string=string.concat("00");
																		string=string.concat(""+tmpInt);
																	}
																	else
																		if (tmpInt<100) {
																			string=string.concat("0");
																			string=string.concat(""+tmpInt);
																		}
																		else
																			if (tmpInt>999) 
																				string=string.concat("999");
																			else
																				string=string.concat(""+tmpInt);
																				string=string.concat(",");
																				tmpInt=UB.Local.Output.iOutputVoltS[portIndex][upsIndex];
																				if (tmpInt<10) {
																					string=string.concat("00");
																					string=string.concat(""+tmpInt);
																				}
																				else  
																					if (tmpInt<100) {
																						string=string.concat("0");
																						string=string.concat(""+tmpInt);
																					}
																					else
																						if (tmpInt>999) 
																							string=string.concat("999");
																						else
																							string=string.concat(""+tmpInt);
																							string=string.concat(",");
																							tmpInt=UB.Local.Output.iOutputVoltT[portIndex][upsIndex];
																							if (tmpInt<10) {
																								string=string.concat("00");
																								string=string.concat(""+tmpInt);
																							}
																							else
																								if (tmpInt<100) {
																									string=string.concat("0");
																									string=string.concat(""+tmpInt);
																								}
																								else
																									if (tmpInt>999) 
																										string=string.concat("999");
																									else
																										string=string.concat(""+tmpInt);
																										string=string.concat(",");
																										// From battery voltage on, the fields and their
																										// formatting match the first layout.
																										tmpInt=UB.Local.Battery.iBatteryVolt[portIndex][upsIndex];
																										tmpInt1=tmpInt;
																										tmpInt=tmpInt/10;
																										if (tmpInt<10) {
																											string=string.concat("00");
																											string=string.concat(""+tmpInt+".");
																										}
																										else
																											if (tmpInt<100) {
																												string=string.concat("0");
																												string=string.concat(""+tmpInt+".");
																											}
																											else  
																												if (tmpInt<1000) 
																													string=string.concat(""+tmpInt+".");
																												else
																													string=string.concat("000.");
																													tmpInt=tmpInt1%10;
																													if (tmpInt<10) {
																														string=string.concat(""+tmpInt);
																													}
																													else
																														string=string.concat("0");
																														string=string.concat(",");
																														tmpInt=UB.Local.Input.iInputFreq[portIndex][upsIndex];  
																														tmpInt1=tmpInt;
																														tmpInt=tmpInt/10;
																														if (tmpInt<10) {
																															string=string.concat("0");
																															string=string.concat(""+tmpInt+".");
																														}
																														else
																															if (tmpInt<100) {
																																string=string.concat(""+tmpInt+".");
																															}
																															else
																																string=string.concat("00.");
																																tmpInt=tmpInt1%10;
																																if (tmpInt<10) {
																																	string=string.concat(""+tmpInt);
																																}
																																else
																																	string=string.concat("0");
																																	string=string.concat(",");
																																	tmpInt=UB.Local.Output.iOutputLoad[portIndex][upsIndex];
																																	if (tmpInt<10) {
																																		string=string.concat("00");
																																		string=string.concat(""+tmpInt);
																																	}
																																	else  
																																		if (tmpInt<100) {
																																			string=string.concat("0");
																																			string=string.concat(""+tmpInt);
																																		}
																																		else
																																			if (tmpInt>999) 
																																				string=string.concat("999");
																																			else
																																				string=string.concat(""+tmpInt);
																																				string=string.concat(",");
																																				tmpInt=UB.Local.Battery.iBatteryTemperature[portIndex][upsIndex];
																																				if (tmpInt<10) {
																																					string=string.concat("00");
																																					string=string.concat(""+tmpInt);
																																				}
																																				else
																																					if (tmpInt<100) {
																																						string=string.concat("0");
																																						string=string.concat(""+tmpInt);
																																					}
																																					else
																																						if (tmpInt>999) 
																																							string=string.concat("999");
																																						else
																																							string=string.concat(""+tmpInt);
																																							try {
																																								pw1.println(dateString+","+string);
																																								pw1.flush();
																																							} catch (Exception e) { cclReturn = -1; };
																																							break; 
							// 006 is octal for 6; this layout writes the R phase for input and
							// output and fills the S and T places depending on the phase type.
							case 006: 
								tmpString=UB.Local.UPSConfig.sComPort[cfgIndex];
								string=tmpString+",";
								tmpString=UB.Local.Ident.sModel[portIndex][upsIndex];
								s1="";
								tmpInt=UB.Local.UPSConfig.UPSAddress[portIndex][upsIndex];
								try {
									s1=Integer.toHexString(tmpInt).toUpperCase();
								} catch (Exception uE) {};
								if (tmpInt>=0 && tmpInt<16)
									tmpString=tmpString+"(0"+s1+")";
								else if (tmpInt>=16 && tmpInt<256)
									tmpString=tmpString+"("+s1+")";
								string=string.concat(tmpString+",");
								tmpInt=UB.Local.UPSConfig.Protocol[portIndex][upsIndex];
								string=string.concat(tmpInt+",");
								tmpInt=UB.Local.Input.iInputVoltR[portIndex][upsIndex];
								if (tmpInt<10)
									tmpString="00"+tmpInt;
								else
									if (tmpInt<100)
										tmpString="0"+tmpInt;
									else
										if (tmpInt>999) 
											tmpString="999";
										else
											tmpString=""+tmpInt;
											string=string.concat(tmpString+",");
											// Only when iPhaseType is 1 are the S and T input
											// voltages written; any other phase type writes 999 in
											// both places so the column count stays the same.
											if (UB.Local.Input.iPhaseType[portIndex][upsIndex]==1) {
												tmpInt=UB.Local.Input.iInputVoltS[portIndex][upsIndex];
												if (tmpInt<10)
													tmpString="00"+tmpInt;
												else
													if (tmpInt<100)
														tmpString="0"+tmpInt;
													else
														if (tmpInt>999) 
															tmpString="999";
														else
															tmpString=""+tmpInt;
															string=string.concat(tmpString+",");
															tmpInt=UB.Local.Input.iInputVoltT[portIndex][upsIndex];
															if (tmpInt<10)
																tmpString="00"+tmpInt;
															else
																if (tmpInt<100)
																	tmpString="0"+tmpInt;
																else
																	if (tmpInt>999) 
																		tmpString="999";
																	else
																		tmpString=""+tmpInt;
																		string=string.concat(tmpString+",");
											}
											else {
												tmpString="999"; 
												string=string.concat(tmpString+",");
												tmpString="999";
												string=string.concat(tmpString+",");
											};
											tmpInt=UB.Local.Output.iOutputVoltR[portIndex][upsIndex];
											if (tmpInt<10) {
												string=string.concat("00");
												string=string.concat(""+tmpInt);
											}
											else  
												if (tmpInt<100) {
													string=string.concat("0");
													string=string.concat(""+tmpInt);
												}
												else
													if (tmpInt>999) 
														string=string.concat("999");
													else
														string=string.concat(""+tmpInt);
														// The S and T output places are always 999 for this
														// protocol.
														string=string.concat(",");
														string=string.concat("999");
														string=string.concat(",");
														string=string.concat("999");
														string=string.concat(",");
														tmpInt=UB.Local.Battery.iBatteryVolt[portIndex][upsIndex];
														tmpInt1=tmpInt;
														tmpInt=tmpInt/10;
														if (tmpInt<10) {
															string=string.concat("00");
															string=string.concat(""+tmpInt+".");
														}
														else
															if (tmpInt<100) {
																string=string.concat("0");
																string=string.concat(""+tmpInt+".");
															}
															else  
																if (tmpInt<1000) 
																	string=string.concat(""+tmpInt+".");
																else
																	string=string.concat("000.");
																	tmpInt=tmpInt1%10;
																	if (tmpInt<10) {
																		string=string.concat(""+tmpInt);
																	}
																	else
																		string=string.concat("0");
																		string=string.concat(",");
																		tmpInt=UB.Local.Input.iInputFreq[portIndex][upsIndex];  
																		tmpInt1=tmpInt;
																		tmpInt=tmpInt/10;
																		if (tmpInt<10) {
																			string=string.concat("0");
																			string=string.concat(""+tmpInt+".");
																		}
																		else
																			if (tmpInt<100) {
																				string=string.concat(""+tmpInt+".");
																			}
																			else
																				string=string.concat("00.");
																				tmpInt=tmpInt1%10;
																				if (tmpInt<10) {
																					string=string.concat(""+tmpInt);
																				}
																				else
																					string=string.concat("0");
																					string=string.concat(",");
																					tmpInt=UB.Local.Output.iOutputLoad[portIndex][upsIndex];
																					if (tmpInt<10) {
																						string=string.concat("00");
																						string=string.concat(""+tmpInt);
																					}
																					else  
																						if (tmpInt<100) {
																							string=string.concat("0");
																							string=string.concat(""+tmpInt);
																						}
																						else
																							if (tmpInt>999) 
																								string=string.concat("999");
																							else
																								string=string.concat(""+tmpInt);
																								string=string.concat(",");
																								tmpInt=UB.Local.Battery.iBatteryTemperature[portIndex][upsIndex];
																								if (tmpInt<10) {
																									string=string.concat("00");
																									string=string.concat(""+tmpInt);
																								}
																								else
																									if (tmpInt<100) {
																										string=string.concat("0");
																										string=string.concat(""+tmpInt);
																									}
																									else
																										if (tmpInt>999) 
																											string=string.concat("999");
																										else
																											string=string.concat(""+tmpInt);
																											try {
																												pw1.println(dateString+","+string);
																												pw1.flush();
																											} 
																											catch (Exception e) { cclReturn = -1; };
																											break; 
							// UPS entries with any other protocol are skipped without a line.
							default:
								break;
						}					
					}
				};
			};
		// Closing the writer and the stream together ends the append session. A failure here, or
		// in a write above that the writer kept to itself, is written to the error log only when
		// iRecordErrorLog is 1, and the result still becomes -1.
		try {
			pw1.close();
			fos1.close();
			if (pw1.checkError()) throw new java.io.IOException();
		} catch (Exception e) {
			if (UB.Local.Settings.iRecordErrorLog == 1) {
				ErrorLog tErrorLog= new ErrorLog();
				tErrorLog.WriteErrorLog(UB.Local.Working.sErrorFile, UB.Local.Working.sTempFile, 1000000, "uDataLogRecord error!");
			};
			cclReturn = -1;
		};
		return cclReturn;
	}

	/**
	 * Appends one event line of the form id, two spaces, date, two spaces, then
	 * "[text][port,ups,module,fault]", and returns 0, or -1 on bad text or a failed write.
	 */
	public int uEventLogRecord(int platform, int event_id, String string, String sPort, String sUPS, String sFaultCode, int iModuleIndex) {  
		int cclReturn=0;
		String dateString=null; 
		String idString=null; 
		String dataString=null; 
		// Text that is null, empty or shorter than 6 characters is rejected with -1 before the log
		// is touched.
		if (string==null) {
			cclReturn=-1;
			return cclReturn;
		};
		if (string.equals("")) {
			cclReturn=-1;
			return cclReturn;
		};
		if (string.length()<6) {
			cclReturn=-1;
			return cclReturn;
		}; 
		// Same size check as the data log, against iMaxEventFileLength.
		File f1= new File(UB.Local.Working.sEventLogFile); 
		if (f1.exists()) {
			int i=(int)f1.length();
			if (i>UB.Local.History.iMaxEventFileLength) {
				LogClass tLogClass= new LogClass();
				tLogClass.cutLogFile2(platform, UB.Local.Working.sEventLogFile, UB.Local.Working.sTempFile, i);
			};
		};
		long tmpLong= System.currentTimeMillis();
		sutil tsutil=new sutil();
		// The second argument is 1 here where the data log passes 2, so event lines carry a
		// different date layout.
		dateString=tsutil.dateLongToString(1, tmpLong, 1, 0);
		// The id is two digits: 7 becomes "07", 42 stays "42", and anything above 99 becomes "99".
		if (event_id<10)
			idString="0"+event_id;
		else
		if (event_id<100)
			idString=""+event_id;
		else
		if (event_id>99)
			idString="99";
		// For text "LOWBAT" on port "P1", UPS "U", module 2 and fault "F3" this builds
		// "[LOWBAT][P1,U,2,F3]"; a null port, UPS or fault is appended as "null".
		dataString="[".concat(string);
		dataString=dataString.concat("]");
		dataString=dataString.concat(new StringBuffer("[").append(sPort).append(",").append(sUPS).append(",").append(iModuleIndex).append(",").append(sFaultCode).append("]").toString());
		try {
			// The file is opened, written and closed within each call, so no stream is held
			// between events.
			FileOutputStream fos= new FileOutputStream(UB.Local.Working.sEventLogFile, true); 
			PrintWriter pw=new PrintWriter(fos);	
			pw.println(idString+"  "+dateString+"  "+dataString);
			pw.flush();
			pw.close();
			fos.close();
			// PrintWriter swallows write errors, so its error flag is checked after closing to
			// turn them into the -1 path.
			if (pw.checkError()) throw new java.io.IOException();
		} catch (Exception e) {
			if (UB.Local.Settings.iRecordErrorLog == 1) {
				ErrorLog tErrorLog= new ErrorLog();
				tErrorLog.WriteErrorLog(UB.Local.Working.sErrorFile, UB.Local.Working.sTempFile, 1000000, "uEventLogRecord error!");
			};
			cclReturn = -1;
		};
		return cclReturn;
	}

	/**
	 * Replaces the contents of sTrapFile with the given text as one line; returns 0, or -1 for
	 * null or empty text or a failed write.
	 */
	public int uWriteMsgFile(String string) {
		int cclReturn=0;
		String dateString=null; 
		String idString=null; 
		String dataString=null; 
		if (string==null) {
			cclReturn=-1;
			return cclReturn;
		};
		if (string.equals("")) {
			cclReturn=-1;
			return cclReturn;
		};
		File f1= new File(UB.Local.Working.sTrapFile); 
		try {
			// Append is false, so each call truncates the file and only the latest message
			// remains.
			FileOutputStream fos= new FileOutputStream(UB.Local.Working.sTrapFile, false); 
			PrintWriter pw=new PrintWriter(fos);	
			pw.println(string);
			pw.flush();
			pw.close();
			fos.close();
			if (pw.checkError()) throw new java.io.IOException();
		} catch (Exception e) {
			if (UB.Local.Settings.iRecordErrorLog == 1) {
				ErrorLog tErrorLog= new ErrorLog();
				tErrorLog.WriteErrorLog(UB.Local.Working.sErrorFile, UB.Local.Working.sTempFile, 1000000, "uEventLogRecord error!");
			};
			cclReturn = -1;
		};
		return cclReturn;
	}

	/**
	 * Serializes the whole UB.Local object into sCfgFile and returns 1, or prints a message and
	 * returns -1 on any IOException, including an object graph that is not serializable.
	 */
	public int uWriteCFG(int platform) {
		try (FileOutputStream fos= new FileOutputStream(UB.Local.Working.sCfgFile)) {
			// try-with-resources closes the file stream even when writeObject throws.
			ObjectOutputStream oos=new ObjectOutputStream(fos); 
			oos.writeObject(UB.Local); 
			oos.flush(); 
			oos.close(); 
			return (1);
		} catch(java.io.IOException ioe) {   System.out.println("uWriteCFG error!!");
			return (-1);
		}
	}


	/**
	 * Reads a serialized PelreNex from sCfgFile, hands it to UB.Local.copyBuffer with mode 0, and
	 * returns 1 only if its Customer.sVerify equals "PelreNex End"; a missing file, unreadable
	 * stream or unknown class prints a message and returns -1.
	 */
	public int uReadCFG(int platform) {
		PelreNex temp= new PelreNex(); 
		try (FileInputStream fis= new FileInputStream(UB.Local.Working.sCfgFile)) {
			ObjectInputStream ois=new ObjectInputStream(fis); 
			temp=(PelreNex)ois.readObject();
			// The copy into UB.Local happens before the marker check, so a -1 from a wrong marker
			// still follows that copy.
			UB.Local.copyBuffer(temp, 0);
			ois.close();
			if (temp.Customer.sVerify.equals("PelreNex End"))
				return (1);
			else {
				return (-1);
			}
		} 
		catch(java.io.OptionalDataException od) 
		{   System.out.println("uReadCFG error1!"); 
		return (-1);}
		catch(java.lang.ClassNotFoundException cfe) 
		{System.out.println("uReadCFG error2!");
		return (-1);}
		catch(java.io.IOException ioe) 
		{System.out.println("uReadCFG error3!"+ioe.toString()); 
		return (-1);}
	}
 
	/**
	 * Clears the runtime fields of UB.Local that must not carry over from a saved configuration,
	 * leaving the configuration itself in place, and returns 1.
	 */
	public int uInitCommon(int platform) {
		UB.Local.Working.iSearchComPort=0;
		UB.Local.Working.iSearchingComPort=0;
		UB.Local.Working.iStopMonitor=0;
		UB.Local.Working.iMonitorActionRead=0;
		UB.Local.Working.iMonitorActionWrite=0;
		UB.Local.Working.iEventActionRead=0;
		UB.Local.Working.iEventActionWrite=0;
		UB.Local.Working.sGeneralMessage="";
		UB.Local.Working.iGeneralMessageTime=0;
		UB.Local.Working.iSettingLanguage=0;
		UB.Local.Working.iLayout_Tree=0;
		// The loops cover 5 ports by 10 UPS slots, so each of these arrays needs at least those
		// dimensions.
		for (int i=0;i<5;i++) {
			UB.Local.Working.iImmediateRead[i]=0;
			UB.Local.Working.iImmediateWrite[i]=0;
			UB.Local.Working.iLongCommandRead[i]=0;
			UB.Local.Working.iLongCommandWrite[i]=0;
			for (int j=0;j<10;j++) {
				UB.Local.Ident.sManufacturer[i][j]="";
				UB.Local.Ident.iAutoDetectModel[i][j]=0;
				UB.Local.Ident.iModelDetected[i][j]=0;
				UB.Local.Battery.iSecsOnBattery[i][j]=0;
				UB.Local.UPSWorking.iUPSStatus[i][j]=0;
				// Each countdown restarts from that UPS's configured backup time rather than from
				// zero.
				UB.Local.UPSWorking.iCountdownTimer[i][j]=UB.Local.Battery.iBatteryBackupTime[i][j];
				UB.Local.UPSWorking.iLastEvent1[i][j]=0;
				UB.Local.UPSWorking.iLastEvent2[i][j]=0;
				UB.Local.UPSWorking.iLostCount[i][j]=0;
				UB.Local.UPSWorking.iLayout_Low[i][j]=0;
				UB.Local.UPSWorking.iLayout_High[i][j]=0;
				UB.Local.UPSWorking.sFaultCode[i][j]="";
				// Every test result summary is reset to the value 6.
				UB.Local.Test.iTestResultsSummary[i][j]=6;
			};
		};
		return 1;
	}

	/**
	 * For a buffer already filled, e.g. by uReadCFG; only the runtime fields are reset.
	 */
	public int uInitMemoryWithCFG(int platform) {
		this.uInitCommon(platform);
		return 1;
	}
	
	/**
	 * initBuffer runs first so that uInitCommon then resets the runtime fields and copies backup
	 * times from the freshly built buffer.
	 */
	public int uInitMemoryWithoutCFG(int platform) {
		UB.Local.initBuffer(platform);
		this.uInitCommon(platform);
		return 1;
	}
	
	/**
	 * Index 0 fully reinitializes the local buffer including the runtime reset, index 1 only calls
	 * initBuffer on the remote buffer, and any other index does nothing.
	 */
	public void uInitRemoteBuffer(int platform, int bufferIndex) {
		switch (bufferIndex) {
			case 0:
				this.uInitMemoryWithoutCFG(platform);
				break;
			case 1:
				UB.UpsRemote.initBuffer(platform);
				break;
		};
	}

	/**
	 * Copies the contents of one buffer into another through a clone. Buffer indexes other than 0
	 * and 1 are ignored, and an unknown source copies a freshly constructed PelreNex instead.
	 */
	public void uBufferCopy(int platform, int toBuffer, int fromBuffer) {
			PelreNex testBuffer= new PelreNex();
			switch (fromBuffer) {
				case 0:
					// The source is cloned before copying, so the copy reads from a separate
					// object even when source and target are the same buffer.
					testBuffer=(PelreNex)UB.Local.Clone();
					break;
				case 1:
					testBuffer=(PelreNex)UB.UpsRemote.Clone();
					break;
			};
			// Both targets use copyBuffer mode 1, where uReadCFG uses mode 0.
			switch (toBuffer) {
				case 0:
					UB.Local.copyBuffer(testBuffer, 1);
					break;
				case 1:
					UB.UpsRemote.copyBuffer(testBuffer, 1);
					break;
			};
	}
}
