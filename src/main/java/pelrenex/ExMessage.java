/*
 * English texts for the agent's events, messages and dialogs, served as a
 * java.util.ListResourceBundle whose single table is built once when the class loads. getContents
 * hands that table to the ResourceBundle machinery, which turns it into its lookup map on first
 * use. The tests load it with ResourceBundle.getBundle("pelrenex.ExMessage", Locale.ROOT) and then
 * find its texts in the event log and in mail, such as "Agent started", "E-mail settings" and
 * "Test OK.". Placeholders #HOST#, #TIME# and #UPS# stay in the text for the caller to replace, as
 * WarnDialog does for #TIME#.
 */
package pelrenex;

import java.util.ListResourceBundle;

/**
 * English (default) text for the pelrenex messages, the parent of the other language bundles.
 * Holds only the keys the agent looks up.
 */
public class ExMessage
    extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this to fill its key map, with each row becoming one entry. A key
   * given twice would keep only one of its texts. A key missing from the table makes getString
   * throw MissingResourceException unless a parent bundle has it.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so whatever it holds when the bundle
    // first loads its lookup is what getString returns.
    return contents;
  }

  /**
   * Each row is {key, text}, and texts are used exactly as written, spaces included: " in ", "
   * will be shut down in " and " as scheduled." carry their own outer spaces, so they can sit
   * between other strings without any added. The tests look in the event log for "Agent started",
   * "Input power failed" and "Input power restored", which match texts in this table.
   */
  static final Object contents[][] =
  {
      {
      "ALARM",
      "ALARM, HOST #HOST# will be shut down in #TIME# min!"}, {
      "SHUTDOWN",
      "HOST #HOST# will be shut down!"}, {
      "START_CLIENT_DELAY",
      "Shutdown.  The workstation will be shut down in #TIME# seconds."}, {
      "UPS_FAIL",
      "UPS failed"}, {
      "EVENT_POWER_FAILURE",
      "UPS Input power failed"}, {
      "EVENT_COMM_LOST",
      "Communication with UPS lost"}, {
      "EVENT_COMM_NORMAL",
      "Communication with UPS normal"}, {
      "EVENT_POWER_RESTORE",
      "UPS Input power restored"}, {
      "EVENT_BATTERY_LOW",
      "UPS Battery low"}, {
      "EVENT_BATTERY_EXHAUST",
      "UPS Backup time is running out"}, {
      "EVENT_SHUTDOWN",
      "System will be shut down"}, {
      "EVENT_MONITOR_BOOT",
      "Agent started"}, {
      "EVENT_MONITOR_STOP",
      "Agent stopped"}, {
      "EVENT_OUTPUT_NORMAL",
      "Output: Normal mode"}, {
      "EVENT_ON_BATTERY",
      "UPS Output: Battery mode"}, {
      "EVENT_OVERLOAD",
      "UPS Load: Overload"}, {
      "EVENT_BATTERY_RETURN_NORMAL",
      "UPS Battery: Back to normal"}, {
      "EVENT_TEST_PASSED",
      "UPS Self-test: Passed"}, {
      "EVENT_TEST_FAILED",
      "UPS Self-test: Failed"}, {
      "EVENT_TEST_ABORTED",
      "UPS Self-test: Aborted"}, {
      "EVENT_BYPASS",
      "UPS Output: Bypass mode"}, {
      "EVENT_AGENTSTOP",
      "Stop the agent"}, {
      "EVENT_SHUTDOWNBYOTHER",
      "Shutdown: UPS was shut down by a remote agent"}, {
      "EVENT_DAYCLOSE",
      "UPS special date shutdown"}, {
      "EVENT_WEEKCLOSE",
      "UPS weekly scheduled shutdown"}, {
      "EVENT_TESTSTART",
      "UPS Self-test: Start"}, {
      "EVENT_TESTCANCEL",
      "UPS Self-test: Cancel"}, {
      "EVENT_DAYTESTSTART",
      "UPS Daily self-test: Start"}, {
      "EVENT_DAYTESTCANCEL",
      "UPS Daily self-test: Cancel"}, {
      "EVENT_DAYTESTEND",
      "UPS Daily self-test: End"}, {
      "EVENT_MONTHTESTBEGIN",
      "UPS Monthly self-test: Start"}, {
      "EVENT_MONTHTESTCANCEL",
      "UPS Monthly self-test: Cancel"}, {
      "EVENT_MONTHTESTEND",
      "UPS Monthly self-test: End"}, {
      "EP_UPSFail",
      "UPS failed"}, {
      "EP_OutputOverload",
      "UPS overloaded"}, {
      "EP_SystemBeShutdown",
      "System will be shut down"}, {
      "EP_SystemBeShutdownByOtherAgent",
      "System will be shut down by another agent"}, {
      "EP_DayClose",
      "Special date shutdown of UPS"}, {
      "EP_WeekClose",
      "Scheduled weekly shutdown of UPS"}, {
      "EP_SelfTestStart",
      "Start UPS self-test"}, {
      "EP_SelfTestCancel",
      "Cancel UPS self-test"}, {
      "EP_SelfTestEnd",
      "End UPS self-test"}, {
      "EP_DayTestStart",
      "Start of scheduled self-test"}, {
      "EP_DayTestCancel",
      "Cancel of scheduled self-test"}, {
      "EP_DayTestEnd",
      "End of scheduled self-test"}, {
      "EP_MonthTestStart",
      "Start of monthly self-test"}, {
      "EP_MonthTestCancel",
      "Cancel of monthly self-test"}, {
      "EP_MonthTestEnd",
      "End of monthly self-test"}, {
      "EVENT_UPSINPORT",
      " in "}, {
      "EVENT_LOADHIGH",
      "UPS Load too high"}, {
      "EVENT_LOADUNBANLANCE",
      "UPS Load unbalanced"}, {
      "EVENT_BATNOTENGAGED",
      "UPS Battery switch not engaged"}, {
      "EVENT_INTERNALWARN",
      "UPS Internal warning occurred"}, {
      "EVENT_PHASEWRONG",
      "UPS Phase sequence incorrect in bypass"}, {
      "Warning_faultcode",
      "Fault code:"}, {
      "EVENT_COVER_OPEN",
      "UPS cover is open"}, {
      "EVENT_BYPASS_NO_OUTPUT",
      "UPS Output: Bypass without output"}, {
      "ModuleName",
      "Module"}, {
      "ScheduleText4",
      " will be shut down in "}, {
      "ScheduleText5",
      " as scheduled."}, {
      "MSG_COMMUNICATION_LOST",
      "Communication with #UPS# lost: Check the connection and port settings."}, {
      "MSG_COMM_NORMAL",
      "Communication with #UPS# normal."}, {
      "MSG_POWER_FAIL",
      "#UPS# Input power failed, UPS will be shut down in #TIME# min!"}, {
      "MSG_POWER_FAIL2",
      "#UPS# Input power failed, System will be shut down in #TIME# min!"}, {
      "MSG_POWER_RESTORE",
      "#UPS# Input power restored."}, {
      "MSG_BATTERY_LOW",
      "#UPS# Battery low!"}, {
      "UPS_NAME",
      "UPS"}, {
      "DialogEMailSettings",
      "E-mail settings"}, {
      "DialogEventSettingsTestPass",
      "Test OK."}
  };
}
