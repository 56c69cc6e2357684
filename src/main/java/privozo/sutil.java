/*
 * Formats and parses dates, times and comma-separated schedule records, checks dotted IPv4
 * strings, sets and tests status bit masks, maps the running OS to a numeric code and install
 * path, fills message templates, and sends mail through JavaMail. The parsers return 1 or -1 and
 * hand back what they parsed through public static fields, not return values, so a caller must
 * read sutilYear, sutilHour and the rest right after a successful call, before another call
 * overwrites them. The schedule-record parsers are built on getDateData and getTimeData, then copy
 * those results into the same static fields under their own meanings. getosName produces the code
 * that getPath turns into a directory.
 */
package privozo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class sutil{
	/**
	 * Static output slots shared by every instance; what each one means depends on which method
	 * wrote it last. For example, sutilHour/sutilMin/sutilSec hold a time after getTimeData but
	 * the second date of a range after SNMPHistoryOperatorStringtoData.
	 */
	public static int sutilYear;
	public static int sutilMonth;
	public static int sutilDay;
	/**
	 * Hold separator indexes after getDateData/getTimeData, but the action number and frequency
	 * after the schedule parsers.
	 */
	public static int sutilFirst;
	public static int sutilSecond;
	public static int sutilDelay;
	public static int sutilWeek;
	/**
	 * Milliseconds since the epoch of local midnight on the date accepted by getDateData;
	 * sutilWeek is that date's weekday from Date.getDay (0 is Sunday).
	 */
	public static long sutilMinSecs;
	public static int sutilHour;
	public static int sutilMin;
	public static int sutilSec;
	/**
	 * The history parser sets sutilString1 to the action, sutilString2 to the file field and
	 * sutilString3 to "ALL" or "RANGE".
	 */
	public static String sutilString1;
	public static String sutilString2;
	public static String sutilString3;
	public static String sutilString4;
	public static String sutilString5;
	public static String sutilString6;
	public static String sutilString7;
	public static int sutilInt1;
	public static int sutilInt2;
	public static int sutilInt3;
	public static int sutilInt4;
	public static int sutilInt5;
	public static int sutilInt6;
	public static int sutilDays;
	public static String sutilUPSList;

	/**
	 * Formats epoch milliseconds in the local time zone as a date plus a 24-hour time; zero or
	 * negative input returns "" before any formatting. The language argument does not affect the
	 * output.
	 */
	public String dateLongToString(int dateFormat,long tmpLong,int style,int language){
		String result = "";
		Date today;
		String yearString = "";
		String monthString = "";
		String dayString = "";
		String dateString = "";
		String hourString = "";
		String minString = "";
		String secString = "";
		String timeString = "";

		if(tmpLong > 0){
			today = new Date(tmpLong);
			// Date.getYear counts from 1900 and getMonth is zero-based, hence the +1900 and +1;
			// the month test is "< 9" because index 8 prints as 9, which still needs padding.
			yearString = ""+(today.getYear()+1900);
			if(today.getMonth() < 9)
				monthString = "0"+(today.getMonth()+1);
			else
				monthString = ""+(today.getMonth()+1);
			if(today.getDate() <= 9)
				dayString = "0"+today.getDate();
			else
				dayString = ""+today.getDate();

			if(today.getHours() <= 9)
				hourString = "0"+today.getHours();
			else
				hourString = ""+today.getHours();
			if(today.getMinutes() <= 9)
				minString = "0"+today.getMinutes();
			else
				minString = ""+today.getMinutes();
			if(today.getSeconds() <= 9)
				secString = "0"+today.getSeconds();
			else
				secString = ""+today.getSeconds();
			timeString = hourString+":"+minString+":"+secString;
		} else {
			return "";
		}
		// dateFormat 1 is month first, 2 is day first, any other value is year first; toDateFormat
		// and getDateData use the same mapping.
		switch(dateFormat){
			case 1:
				dateString = monthString+"/"+dayString+"/"+yearString;
				break;
			case 2:
				dateString = dayString+"/"+monthString+"/"+yearString;
				break;
			default:
				dateString = yearString+"/"+monthString+"/"+dayString;
				break;
		}
		// Style 2 joins date and time with a comma, 3 and 4 with one space, any other value with
		// two spaces.
		switch(style){
			case 2:
				result = dateString+","+timeString;
				break;
			case 3:
			case 4:
				result = dateString+" "+timeString;
				break;
			default:
				result = dateString+"  "+timeString;
		}

		return result;
	}

	/**
	 * Zero-pads month and day to two digits but writes the year as given, with no range check;
	 * e.g. month 3, day 7 in format 2 gives "07/03/" followed by the year.
	 */
	public String toDateFormat(int dateFormat,int year,int month,int day){
		String result = "";
		String yearString = "";
		String monthString = "";
		String dayString = "";
		yearString = String.valueOf(year);
		if( month >= 10)
			monthString = String.valueOf(month);
		else
			monthString = "0"+String.valueOf(month);
		if( day >= 10)
			dayString = String.valueOf(day);
		else
			dayString = "0"+String.valueOf(day);
		switch(dateFormat){
			case 1:
				result = monthString+"/"+dayString+"/"+yearString;
				break;
			case 2:
				result = dayString+"/"+monthString+"/"+yearString;
				break;
			default:
				result = yearString+"/"+monthString+"/"+dayString;
				break;
		}
		return result;
	}

	/**
	 * Zero-pads each part to two digits, e.g. 9, 5, 30 gives "09:05:30"; values are not
	 * range-checked.
	 */
	public String toTimeFormat(int hour,int min,int sec){
		String result = "";
		String hourString = "";
		String minString = "";
		String secString = "";
		if( hour >= 10 )
			hourString = String.valueOf(hour);
		else
			hourString = "0"+String.valueOf(hour);
		if( min >= 10 )
			minString = String.valueOf(min);
		else
			minString = "0"+String.valueOf(min);
		if( sec >= 10 )
			secString = String.valueOf(sec);
		else
			secString = "0"+String.valueOf(sec);

		result = hourString+":"+minString+":"+secString;
		return result;
	}

	// Parses a date string; on success stores its parts in the static fields and returns 1, else -1.
	public int getDateData(int dateFormat,String tmpString){
		int result = -1;
		String dayString = "";
		String monthString = "";
		String yearString = "";
		String tmpDateString = new String();
		// The length test uses the untrimmed string, so surrounding spaces count toward the
		// minimum of 4.
		if(tmpString.length() < 4){
			result = -1;
		} else {
			tmpDateString = tmpString.trim();
			// The slash positions are written to the shared sutilFirst/sutilSecond, so they change
			// even when parsing fails.
			sutilFirst = tmpDateString.indexOf("/");
			sutilSecond = tmpDateString.lastIndexOf("/");
			// Requires two distinct slashes, none at either end, and a non-empty middle field. A
			// third slash lands in the middle field, e.g. "1/2/3/2024" in format 1 gives day
			// "2/3", which the length check below rejects.
			if(sutilFirst != -1 && sutilSecond != -1 && sutilFirst != sutilSecond && sutilFirst != 0 && sutilSecond != tmpDateString.length()-1 && sutilSecond != (sutilFirst+1)){
				switch(dateFormat){
					case 1:
						monthString = tmpDateString.substring(0,sutilFirst);
						dayString = tmpDateString.substring(sutilFirst+1,sutilSecond);
						yearString = tmpDateString.substring(sutilSecond+1,tmpDateString.length());
						break;
					case 2:
						dayString = tmpDateString.substring(0,sutilFirst);
						monthString = tmpDateString.substring(sutilFirst+1,sutilSecond);
						yearString = tmpDateString.substring(sutilSecond+1,tmpDateString.length());
						break;
					default:
						yearString = tmpDateString.substring(0,sutilFirst);
						monthString = tmpDateString.substring(sutilFirst+1,sutilSecond);
						dayString = tmpDateString.substring(sutilSecond+1,tmpDateString.length());
						break;
				}
				// The year must have exactly four characters; month and day may have one or two.
				if(yearString.length() == 4 && monthString.length() <= 2 && dayString.length() <= 2){
					// A default of 0 makes any non-numeric field fail the range check that
					// follows.
					int year = TransToInt(yearString,0);
					int month = TransToInt(monthString,0);
					int day = TransToInt(dayString,0);
					// Accepts only years 1901 to 2099.
					if(year >= 2100 || year <= 1900 || month <= 0 || month > 12 || day <= 0 || day > 31)
						result = -1;
					else {
						// The deprecated Date constructor is lenient and rolls an impossible day
						// forward, e.g. month 2, day 31 becomes a March date, so reading the
						// fields back and comparing them rejects days past the month's end.
						Date date = new Date(year-1900,month-1,day);
						if((date.getYear()+1900) != year || (date.getMonth()+1) != month || date.getDate() != day){
							result = -1;
						} else {
							result = 1;
							sutilYear = year;
							sutilMonth = month;
							sutilDay = day;
							sutilWeek = date.getDay();
							sutilMinSecs = date.getTime();
						}
					}
				} else {
					result = -1;
				}
			} else {
				result = -1;
			}
		}
		return result;
	}

	/**
	 * Parses "h:m:s" with one or two digits per part, hours 0-23 and minutes and seconds 0-59; on
	 * success stores them in sutilHour/sutilMin/sutilSec and returns 1, else -1.
	 */
	public int getTimeData(String tmpString){
		int result = -1;
		String secString = "";
		String minString = "";
		String hourString = "";
		String tmpTimeString = new String();
		if(tmpString.length() < 4){
			result = -1;
		} else {
			tmpTimeString = tmpString.trim();
			sutilFirst = tmpTimeString.indexOf(":");
			sutilSecond = tmpTimeString.lastIndexOf(":");
			// Same separator rules as getDateData, using colons: two distinct colons, none at
			// either end, and a non-empty middle part.
			if(sutilFirst == -1 || sutilSecond == -1 || sutilFirst == sutilSecond || sutilFirst == 0 || sutilSecond == tmpTimeString.length()-1 || sutilSecond == (sutilFirst+1)){
				result = -1;
			} else {
				hourString = tmpTimeString.substring(0,sutilFirst);
				minString = tmpTimeString.substring(sutilFirst+1,sutilSecond);
				secString = tmpTimeString.substring(sutilSecond+1,tmpTimeString.length());
				if(hourString.length() > 2 || minString.length() > 2 || secString.length() > 2){
					result = -1;
				} else {
					// A default of -1 makes a non-numeric part fail the range check below.
					int hour = TransToInt(hourString,-1);
					int min = TransToInt(minString,-1);
					int sec = TransToInt(secString,-1);
					if(hour > 23 || hour < 0 || min < 0 || min > 59 || sec < 0 || sec > 59){
						result = -1;
					} else {
						result = 1;
						sutilHour = hour;
						sutilMin = min;
						sutilSec = sec;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns defaultValue when Integer.parseInt throws, which also covers null and empty input; a
	 * leading sign such as "+5" or "-1" still parses.
	 */
	public int TransToInt(String tmpString,int defaultValue){
		int i = defaultValue;
		try {
			i = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
			i = defaultValue;
		}
		return i;
	}

	/**
	 * Builds the record "action, date, time, week, freq, delay, days, list" with ", " between
	 * fields, the layout SNMPSchDownTestStringtoData reads back. That parser always reads the date
	 * month first, as in dateFormat 1.
	 */
	public String toSNMPSchTestString(int dateFormat,int testType,int testWeek,int testYear,int testMonth,int testDay,int testHour,int testMin,int testSec,int testFreq,int testDelay,int iDays,String sUPSList){
		String returnString = "";
		String dateString = toDateFormat(dateFormat,testYear,testMonth,testDay);
		String timeString = toTimeFormat(testHour,testMin,testSec);
		String action = new String();
		String week = new String();
		String freq = new String();
		String delay = new String();
		String soucelist = new String();
		String days = new String();
		action = ""+testType;
		week = ""+testWeek;
		freq = ""+testFreq;
		delay = ""+testDelay;
		days = ""+iDays;
		soucelist = sUPSList;
		returnString = action+", "+dateString+", "+timeString+", "+week+", "+freq+", "+delay+", "+days+", "+soucelist;
		return returnString;
	}

	/**
	 * Removes exactly one trailing "\r\n"; a lone "\n" is kept, and null or "" gives "".
	 */
	public String cutCRLF(String tmpStr){
		String returnString = "";
		if(tmpStr != null && !tmpStr.equals("")){
			if(tmpStr.endsWith("\r\n")){
				returnString = tmpStr.substring(0,tmpStr.length()-2);
			} else {
				returnString = tmpStr;
			}
		}
		return returnString;
	}

	/**
	 * Parses the eight-field record written by toSNMPSchTestString; on success it stores action in
	 * sutilFirst, date, time, weekday in sutilWeek, frequency in sutilSecond, sutilDelay,
	 * sutilDays and sutilUPSList, and returns 1, else -1.
	 */
	public int SNMPSchDownTestStringtoData(int dateFormat,String tmpString){
		int result = 1;
		String strAction = "";
		String strDate = "";
		String strTime = "";
		String strWDay = "";
		String strFreq = "";
		String strDelay = "";
		String strDays = "";
		String strUPSList = "";
		int intAction = 0;
		int intYear = 0;
		int intMonth = 0;
		int intDay = 0;
		int intHour = 0;
		int intMin = 0;
		int intSec = 0;
		int intWDay = 0;
		int intFreq = 0;
		int intDelay = 0;
		int intDays = 0;
		int first = 0;
		int second = 0;
		int three = 0;
		int four = 0;
		int five = 0;
		int six = 0;
		int seven = 0;
		// Finds seven commas in order; the last field takes the rest of the string, so the list
		// may itself contain commas.
		first = tmpString.indexOf(",");
			second = tmpString.indexOf(",",first+1);
			three = tmpString.indexOf(",",second+1);
			four = tmpString.indexOf(",",three+1);
			five = tmpString.indexOf(",",four+1);
			six = tmpString.indexOf(",",five+1);
			seven = tmpString.indexOf(",",six+1);
		if(first == -1  || second == -1 || three == -1 || four == -1 || five == -1 || six == -1 || seven == -1){
			result = -1;
		}
		if(result != -1){
			strAction = tmpString.substring(0,first);
			// The +2 skips the comma and the single space that follows it in the written layout;
			// the first field has no leading space to skip.
			strDate = tmpString.substring(first+2,second);
			strTime = tmpString.substring(second+2,three);
			strWDay = tmpString.substring(three+2,four);
			strFreq = tmpString.substring(four+2,five);
			strDelay = tmpString.substring(five+2,six);
			strDays = tmpString.substring(six+2,seven);
			strUPSList = tmpString.substring(seven+2,tmpString.length());
			try {
				intAction = Integer.parseInt(strAction);
			} catch (NumberFormatException nfe) {
				result = -1;
			}
			// The -1 sentinels stay in place for any part that fails. A failure only sets result
			// and parsing continues, so every field is still tried.
			intYear = intMonth = intDay = -1;
			// The new instance writes the same static fields, which is why the parsed values are
			// copied out at once. Even if the whole record is later rejected, these inner calls
			// may already have overwritten sutilYear, sutilHour, sutilFirst and the like.
			if(new sutil().getDateData(1,strDate) == 1){
				intYear = sutilYear;
				intMonth = sutilMonth;
				intDay = sutilDay;
			} else {
				result = -1;
			}
			intHour = intMin = intSec = -1;
			if(new sutil().getTimeData(strTime) == 1){
				intHour = sutilHour;
				intMin = sutilMin;
				intSec = sutilSec;
			} else {
				result = -1;
			}
			try {
				intWDay = Integer.parseInt(strWDay);
			} catch (NumberFormatException nfe) {
				result = -1;
			}
			try {
				intFreq = Integer.parseInt(strFreq);
			} catch (NumberFormatException nfe) {
				result = -1;
			}
			try {
				intDelay = Integer.parseInt(strDelay);
			} catch (NumberFormatException nfe) {
				result = -1;
			}
			try {
				intDays = Integer.parseInt(strDays);
			} catch (NumberFormatException nfe) {
				result = -1;
			}
		}
		// The output fields are assigned only when every field parsed.
		if(result != -1){
			sutilFirst = intAction;
			sutilYear = intYear;
			sutilMonth = intMonth;
			sutilDay = intDay;
			sutilHour = intHour;
			sutilMin = intMin;
			sutilSec = intSec;
			sutilWeek = intWDay;
			sutilSecond = intFreq;
			sutilDelay = intDelay;
			sutilDays = intDays;
			sutilUPSList = strUPSList;
		}
		return result;
	}

	/**
	 * Parses "action, number, date, time, weekday, frequency" (five commas, with frequency taking
	 * the rest). On success it sets sutilFirst to the action, sutilInt1 to the number, the date
	 * and time fields, sutilWeek and sutilSecond, and returns 1, else -1.
	 */
	public int SNMPSchOutletStringtoData(int dateFormat,String tmpString){
		int result = 1;
		String strAction = "";
		String strDate = "";
		String strTime = "";
		String strWDay = "";
		String strFreq = "";
		String strNo = "";
		int intAction = 0;
		int intYear = 0;
		int intMonth = 0;
		int intDay = 0;
		int intHour = 0;
		int intMin = 0;
		int intSec = 0;
		int intWDay = 0;
		int intFreq = 0;
		int intNo = 0;
		int first = 0;
		int second = 0;
		int three = 0;
		int four = 0;
		int five = 0;
		first = tmpString.indexOf(",");
			second = tmpString.indexOf(",",first+1);
			three = tmpString.indexOf(",",second+1);
			four = tmpString.indexOf(",",three+1);
			five = tmpString.indexOf(",",four+1);
		if(first == -1  || second == -1 || three == -1 || four == -1 || five == -1){
			result = -1;
		}
		if(result != -1){
			strAction = tmpString.substring(0,first);
			// As in the other schedule parser, +2 skips each comma and one following space.
			strNo = tmpString.substring(first+2,second);
			strDate = tmpString.substring(second+2,three);
			strTime = tmpString.substring(three+2,four);
			strWDay = tmpString.substring(four+2,five);
			strFreq = tmpString.substring(five+2,tmpString.length());
			try {
				intAction = Integer.parseInt(strAction);
			} catch (NumberFormatException nfe) {
				result = -1;
			}
			try {
				intNo = Integer.parseInt(strNo);
			} catch (NumberFormatException nfe) {
				result = -1;
			}
			intYear = intMonth = intDay = -1;
			// The date is always read month first, whatever dateFormat is passed.
			if(new sutil().getDateData(1,strDate) == 1){
				intYear = sutilYear;
				intMonth = sutilMonth;
				intDay = sutilDay;
			} else {
				result = -1;
			}
			intHour = intMin = intSec = -1;
			if(new sutil().getTimeData(strTime) == 1){
				intHour = sutilHour;
				intMin = sutilMin;
				intSec = sutilSec;
			} else {
				result = -1;
			}
			try {
				intWDay = Integer.parseInt(strWDay);
			} catch (NumberFormatException nfe) {
				result = -1;
			}
			try {
				intFreq = Integer.parseInt(strFreq);
			} catch (NumberFormatException nfe) {
				result = -1;
			}
		}
		if(result != -1){
			sutilFirst = intAction;
			sutilInt1 = intNo;
			sutilYear = intYear;
			sutilMonth = intMonth;
			sutilDay = intDay;
			sutilHour = intHour;
			sutilMin = intMin;
			sutilSec = intSec;
			sutilWeek = intWDay;
			sutilSecond = intFreq;
		}
		return result;
	}

	/**
	 * Parses "action, file, ALL" or "action, file, <date><2 chars><date>" with both dates month
	 * first. It returns 1 or -1 and leaves the first date in sutilYear/Month/Day and the second in
	 * sutilHour/Min/Sec, or -1 in all six for ALL.
	 */
	public int SNMPHistoryOperatorStringtoData(int dateFormat,String tmpString){
		int result = 1;
		String strAction = "";
		String strFile = "";
		String strDate1 = "";
		String strDate2 = "";
		int year1 = 0;
		int month1 = 0;
		int day1 = 0;
		int year2 = 0;
		int month2 = 0;
		int day2 = 0;
		int first = 0;
		int second = 0;
		first = tmpString.indexOf(",");
			second = tmpString.indexOf(",",first+1);
		if(first == -1  || second == -1){
			result = -1;
		}
		if(result != -1){
			strAction = tmpString.substring(0,first);
			strFile = tmpString.substring(first+2,second);
			// Everything after the second comma and its space is the date part; only the first two
			// commas split the record.
			strDate1 =strDate2 = tmpString.substring(second+2,tmpString.length());
			// These are set before any date check, so they keep the new action and file even when
			// the call returns -1.
			sutilString1 = strAction;
			sutilString2 = strFile;

			year2 = month2 = day2 = -1;
			year1 = month1 = day1 = -1;
			if(strDate1.equals("ALL")){
				sutilString3 = "ALL";
			} else {
				// range given as two dates separated by two characters
				sutilString3 = "RANGE";
				String tmpDateString = strDate1;
				// This early return leaves sutilString1-3 already updated.
				if(tmpDateString.length() < 12) return -1;
				// The first date must be exactly 10 characters (two-digit month and day,
				// four-digit year); the two separator characters after it are skipped unread, and
				// the second date runs from index 12 to the end.
				strDate1 = tmpDateString.substring(0,10);
				strDate2 = tmpDateString.substring(12,tmpDateString.length());
				if(new sutil().getDateData(1,strDate1) == 1){
					year1 = sutilYear;
					month1 = sutilMonth;
					day1 = sutilDay;
					if(new sutil().getDateData(1,strDate2) == 1){
						year2 = sutilYear;
						month2 = sutilMonth;
						day2 = sutilDay;
					} else {
						result = -1;
					}
				} else {
					result = -1;
				}
			}
		}
		if(result != -1){
			sutilString1 = strAction;
			sutilString2 = strFile;
			sutilYear = year1;
			sutilMonth = month1;
			sutilDay = day1;
			// The second date goes into the time fields, so callers of this method read them as
			// year, month and day.
			sutilHour = year2;
			sutilMin = month2;
			sutilSec = day2;
		}
		return result;
	}

	/**
	 * Returns 1 when the string splits at its first three dots into four integers in 0-255, else
	 * -1. The fourth part is the rest of the string, so "1.2.3.4.5" fails because "4.5" does not
	 * parse; signs and leading zeros such as "+1" or "007" pass.
	 */
	public int sutilCheckIPAddress(String IPString){
		int returnCode = 1;
		int tmpInt = 0;
		if(IPString == null){
			returnCode = -1;
			return returnCode;
		}
		if(IPString.equals("")){
			returnCode = -1;
			return returnCode;
		}
		int first = 0;
		int second = 0;
		int three = 0;
		first = IPString.indexOf(".");
		second = IPString.indexOf(".",first+1);
		three = IPString.indexOf(".",second+1);
		if(first == -1  || second == -1 || three == -1){
			returnCode = -1;
		}
		if(returnCode != -1){
			String strData1 = IPString.substring(0,first);
			String strData2 = IPString.substring(first+1,second);
			String strData3 = IPString.substring(second+1,three);
			String strData4 = IPString.substring(three+1,IPString.length());
			try {
				// If parsing fails, tmpInt keeps the previous part's value, but returnCode is
				// already -1 so the result is unaffected.
				tmpInt = Integer.parseInt(strData1);
			} catch (NumberFormatException nfe) {
				returnCode = -1;
			}
			if(tmpInt < 0 || tmpInt > 255){
				returnCode = -1;
			}
			try {
				tmpInt = Integer.parseInt(strData2);
			} catch (NumberFormatException nfe) {
				returnCode = -1;
			}
			if(tmpInt < 0 || tmpInt > 255){
				returnCode = -1;
			}
			try {
				tmpInt = Integer.parseInt(strData3);
			} catch (NumberFormatException nfe) {
				returnCode = -1;
			}
			if(tmpInt < 0 || tmpInt > 255){
				returnCode = -1;
			}
			try {
				tmpInt = Integer.parseInt(strData4);
			} catch (NumberFormatException nfe) {
				returnCode = -1;
			}
			if(tmpInt < 0 || tmpInt > 255){
				returnCode = -1;
			}
		}
		return returnCode;
	}

	/**
	 * Bitwise OR sets every bit of propertyCode, e.g. status 0b0001 with code 0b0100 gives 0b0101.
	 */
	public int sSetUPSStatus(int upsStatus,int propertyCode){
		int result = 0;
		result = upsStatus | propertyCode;
		return result;
	}

	/**
	 * AND with the complement clears every bit of propertyCode, e.g. 0b0101 with code 0b0100 gives
	 * 0b0001.
	 */
	public int sClearUPSStatus(int upsStatus,int propertyCode){
		int result = 0;
		result = upsStatus & (~ propertyCode);
		return result;
	}

	/**
	 * Returns 1 if any bit of propertyCode is set in upsStatus, so a code with several bits passes
	 * when just one matches.
	 */
	public int sCheckUPSStatus(int upsStatus,int propertyCode){
		int result = 0;
		if((upsStatus & propertyCode) == 0)
			result = 0;
		else
			result = 1;
		return result;
	}

	/**
	 * Maps the os.name system property, refined by os.version or os.arch, to an integer code, and
	 * returns 0 when no branch matches. Some names are compared ignoring case and others exactly,
	 * so a differently cased "HP-UX" gives 0.
	 */
	public int getosName(){
		String osname=System.getProperty("os.name");
		String osversion=System.getProperty("os.version");
		String username=System.getProperty("user.name");
		String osarch=System.getProperty("os.arch");
		int osName=0;
		if(osname.equalsIgnoreCase("Windows XP")) {
			osName = 12;
		} else if(osname.equalsIgnoreCase("Windows NT")) {
			// Compares only the first character of os.version, e.g. "4.0" gives 1 and "5.1" gives
			// 11.
			if(osversion.charAt(0) < '5'){
				osName=1;
			} else {
				osName = 11;
			}
		} else if(osname.equalsIgnoreCase("Windows 2000")) {
			osName = 11;
		} else if(osname.equalsIgnoreCase("Windows 2003")) {
			osName = 23;
		} else if(osname.equalsIgnoreCase("Windows 98")) {
			osName = 10;
		} else if(osname.equalsIgnoreCase("Windows 95")) {
			if(osversion.charAt(0) < '4'){
				osName=2;
			}else{
				osName = 10;
			}
		} else if(osname.equalsIgnoreCase("Linux")) {
			osName=8;	//LINUX
		} else if(osname.equalsIgnoreCase("Solaris")||osname.equalsIgnoreCase("SunOS")) {
			if(osarch.equals("x86")){
				osName=9;	//SOLARIS X86
			}else{
				osName=28;	//SPARC SOLARIS
			}
		} else if(osname.equalsIgnoreCase("AIX")) {
			osName=13;	//AIX
		} else if(osname.equals("HP-UX")) {
			osName=14;	//HP-UX
		} else if(osname.equals("UnixWare")||osname.equals("OpenServer")||osname.equalsIgnoreCase("OpenUNIX")||osname.equals("SCO_SV")) {
			osName=15;	//SCO_SV
		} else if(osname.equals("Mac OS")||osname.equals("Mac OS X")) {
			osName=6;	//MAC
		} else if(osname.equals("OSF1")&&osarch.equals("alpha")) {
			osName=16;	//COMPAQ TRUE64 UNIX
		} else if(osname.equals("FreeBSD")&&(osarch.equals("i386")||osarch.equals("x86"))) {
			osName=17;	//UNIX
		} else if(osname.equalsIgnoreCase("EPOC") ) {
			if(osarch.equals("x86"))
				osName=18;
			else
				osName=19;
		} else if(osname.equals("Irix")&&osarch.equals("mips")) {
			osName=20;
		} else if(osname.toLowerCase().indexOf("netware")!=-1) {
			osName=21;
		} else if(osname.equalsIgnoreCase("OS/2")) {
			osName=22;
		}
		return osName;
	}

	/**
	 * Windows-family codes get the Windows program directory and the listed Unix-like codes get
	 * /opt/upspilot/. Any other code, including 0 from getosName, calls System.exit(-1), so
	 * "error" is never returned to a caller.
	 */
	public String getPath(int osName) {
		String filePath = "";
		switch(osName){
			case 1:
			case 2:
			case 10:
			case 11:
			case 12:
			case 23:
				filePath = "c:\\Program Files\\UPSPilot\\";
				break;
			case 6:
			case 8:
			case 9:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 28:
				filePath = "/opt/upspilot/";
				break;
			default:
				filePath = "error";
				System.exit(-1);
				break;
		}
		return filePath;
	}

	// Replaces every #HOST# with the local host name.
	public String sutilTransferHOST(String tmpString){
		int index = -1;
		int start = -1;
		int end = -1;
		int TIMENumber = -1;
		String tmpStr = tmpString;
		start = 0;
		end = tmpStr.length();
		index = tmpStr.indexOf("#HOST#",0);
		while(index != -1){
			try {
				tmpStr = tmpStr.substring(start,index)+InetAddress.getLocalHost().getHostName()+tmpStr.substring(index+"#HOST#".length(),end);
			} catch (UnknownHostException uhe){
				tmpStr = tmpStr.substring(start,index)+"UNKNOWN"+tmpStr.substring(index+"#HOST#".length(),end);
			}
			index = tmpStr.indexOf("#HOST#",0);
			// The rebuilt string has a new length, so end is refreshed before the next substring.
			end = tmpStr.length();
		}
		return tmpStr;
	}

	// Replaces every #TIME# with data1 seconds written as mm:ss.
	public String sutilTransferTIME(String tmpString,int data1){
		int index = -1;
		int start = -1;
		int end = -1;
		int TIMENumber = -1;
		String tmpStr = tmpString;
		String secString = "";
		String minString = "";
		TIMENumber = data1;
		if(TIMENumber % 60 == 0){
			secString = "00";
		} else {
			if(TIMENumber % 60 > 0 && TIMENumber % 60 <=9){
				secString = "0"+(String.valueOf((TIMENumber % 60)));
			} else {
				secString = String.valueOf(TIMENumber % 60);
			}
		}
		// Removing the remainder first makes the division exact.
		TIMENumber = TIMENumber - (TIMENumber % 60);
		TIMENumber = TIMENumber/60;
		if(TIMENumber == 0){
			minString = "00";
		} else {
			if(TIMENumber > 0 && TIMENumber <=9){
				minString = "0"+(String.valueOf(TIMENumber));
			} else {
				minString = String.valueOf(TIMENumber);
			}
		}
		start = 0;
		end = tmpStr.length();
		index = tmpStr.indexOf("#TIME#",0);
		while(index != -1){
			tmpStr = tmpStr.substring(start,index)+minString+":"+secString+tmpStr.substring(index+"#TIME#".length(),end);
			index = tmpStr.indexOf("#TIME#",0);
			end = tmpStr.length();
		}
		return tmpStr;
	}

	// Replaces every #UPS# with sUPS.
	public String sutilTransferUPS(String tmpString,String sUPS){
		int index = -1;
		int start = -1;
		int end = -1;
		int TIMENumber = -1;
		String tmpStr = tmpString;
		start = 0;
		end = tmpStr.length();
		index = tmpStr.indexOf("#UPS#",0);
		while(index != -1){
			tmpStr = tmpStr.substring(start,index)+sUPS+tmpStr.substring(index+"#UPS#".length(),end);
			index = tmpStr.indexOf("#UPS#",0);
			end = tmpStr.length();
		}
		return tmpStr;
	}

	/**
	 * Sends one plain-text mail. It returns without sending if either address is empty, and a
	 * MessagingException is caught and dropped, so the caller gets no sign of failure. The osName
	 * argument is not used.
	 */
	public void SendEMail(int osName,String sMailSubject,String mailMessage,String sHost,String fromAddress,String toAddress,int bEnableSMTPAuth,String sSMTPPassword){
		if(toAddress.length() <= 0 || fromAddress.length() <= 0){
			return ;
		}
		// An empty host is replaced with a fixed default host name.
		if(sHost.length() <=0)
			sHost = "mail.example";
		String tmpString = "";
		// Captured before the domain is appended, so the SMTP login name is the sender exactly as
		// passed in.
		String sUserID = fromAddress;
		// A bare name without '@' gets "@" plus the SMTP host, for both sender and recipient.
		if(fromAddress.indexOf('@') == -1){
			fromAddress = fromAddress+"@"+sHost;
		}
		if(toAddress.indexOf('@') == -1){
			tmpString = toAddress+"@"+sHost;
		} else {
			tmpString = toAddress;
		}
		SimpleAuthenticator auth;
		Properties props = new Properties();
		props.put("mail.smtp.host", sHost);
		auth = new SimpleAuthenticator(sUserID, sSMTPPassword);

		Session session;
		// With auth enabled the session carries the authenticator, and the send below also
		// connects with explicit credentials; otherwise the session has none.
		if(bEnableSMTPAuth == 1) {
			props.put("mail.smtp.auth", "true");
			session = Session.getInstance(props, auth);
		} else {
			props.put("mail.smtp.auth", "false");
			session = Session.getInstance(props, null);
		}

		try {
			Message msg = new MimeMessage(session);
			msg.setFrom(new InternetAddress(fromAddress));
			msg.setSubject(sMailSubject);
			msg.setSentDate(new Date());
			msg.setText(mailMessage);
			InternetAddress[] address = {new InternetAddress(tmpString)};
			msg.setRecipients(Message.RecipientType.TO, address);
			if(bEnableSMTPAuth == 1) {
				Transport tr = session.getTransport("smtp");
				try {
				tr.connect(sHost, sUserID, sSMTPPassword);
				// saveChanges updates the message headers; sendMessage on an explicit Transport
				// does not do this itself, unlike Transport.send.
				msg.saveChanges();      // don't forget this
				tr.sendMessage(msg, msg.getAllRecipients());
				} finally {
				// Closing in finally releases the connection even if connect or send throws.
				tr.close();
				}
			} else {
				Transport.send(msg);
			}
			try {
				// The one-second pause is reached only after a send that did not throw.
				Thread.sleep(1000);
			} catch(Exception ie){
			}
		} catch (MessagingException mex) {
		}
		return ;
	}

	/**
	 * Returns the day count for a month 1-12 under the Gregorian leap rule, e.g. February 2000
	 * gives 29 and February 1900 gives 28; a month outside 1-12 gives 31.
	 */
	public int getMonthDays(int month,int year){
		int ret = 31;
		switch(month){
			case 1:
			case 3:
			case 5:
			case 8:
			case 10:
			case 12:
			case 7:
				ret = 31;
				break;
			case 2:
				if(year%400==0)
					ret = 29;
				else if(year%100==0)
					ret = 28;
				else if(year%4==0)
					ret = 29;
				else
					ret = 28;
				break;
			case 4:
			case 6:
			case 9:
			case 11:
				ret = 30;
				break;
			default:
				break;
		}
		return ret;
	}
}
