/*
 * Supplies the Polish text for the pelrenex messages as one fixed table of key and value pairs
 * that Java's ListResourceBundle reads. getContents hands back the static contents array, and the
 * ListResourceBundle base class builds its own key map from it the first time a lookup needs a
 * key. The class keeps no other state. It has no call order of its own beyond what the
 * ResourceBundle machinery does when it loads and queries the bundle.
 */
package pelrenex;

import java.util.ListResourceBundle;

/**
 * Polish text for the pelrenex messages, looked up by key through ResourceBundle. The lookup uses
 * the "_pl" suffix and the default bundle as parent. A key missing here falls back to the parent
 * bundle, and only throws MissingResourceException when no bundle in the chain has it. Each key
 * must match the same key in the other language bundles exactly, case included. "buttonSelectAll"
 * and "ButtonSelectAll" are two different entries.
 */
public class ExMessage_pl
    extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this method when it builds its lookup map, so every key a caller can
   * find in this bundle comes from the array returned here. Every value in the table is a String
   * literal, so getString works for every key. A non-String value would make getString throw
   * ClassCastException for that key.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself on every call, not a copy. ListResourceBundle copies
    // the rows into its own map on the first lookup and caches that map. A change made to this
    // array after that point would not show up in lookups that have already been served.
    return contents;
  }

  /**
   * Each inner row must hold exactly two elements: the String key first and its text second. A
   * null key or a null value makes ListResourceBundle throw NullPointerException while it loads
   * the table, so every lookup in this bundle would fail. If a key appears twice, the later row
   * replaces the earlier one in the map. A key mapped to "" is still present, so getString returns
   * "" and never falls back to the parent bundle. Tokens such as #HOST#, #TIME# and #UPS# come
   * back unchanged, because ResourceBundle does no substitution. The bundle also keeps leading and
   * trailing spaces and the "\n" escapes exactly as written.
   */
  static final Object contents[][] =
  {
      {
      "NO_UPS_FOUND",
      "Nie znaleziono UPS"}, {
      "COMMUNICATION_LOST",
      "Komunikacja przerwana. Sprawdź połączenie i ustawienia portów."}, {
      "POWER_RESTORE",
      "Przywrócono zasilanie. HOST #HOST# jest zasilany z sieci."}, {
      "COMMUNICATION_RESTORE",
      "Komunikacja przywrócona."}, {
      "POWER_FAILURE",
      "Awaria zasilania, HOST #HOST# będzie wyłączony w ciągu #TIME# min!"}, {
      "BATTERY_LOW",
      "Akumulator bliski wyczerpania, HOST #HOST# zostanie wyłączony!"}, {
      "ALARM",
      "ALARM, HOST #HOST# będzie wyłączony w ciągu #TIME# min!"}, {
      "SHUTDOWN",
      "HOST #HOST# zostanie wyłączony!"}, {
      "START_CLIENT_DELAY",
      "Wyłączenie.  Stacja robocza będzie wyłączona za #TIME# sekund."},
      {
      "EVENT_NONE",
      ""},
      {
      "UPS_FAIL",
      "UPS nie działa"},
      {
      "EVENT_POWER_FAILURE",
      "UPS Brak zasilania sieciowego"},
      {
      "EVENT_COMM_LOST",
      "Utracono komunikację z UPS"},
      {
      "EVENT_COMM_NORMAL",
      "Komunikacja z UPS w porządku"},
      {
      "EVENT_POWER_RESTORE",
      "UPS Przywrócono zasilanie sieciowe"},
      {
      "EVENT_BATTERY_LOW",
      "UPS Akumulator bliski wyczerpania"},
      {
      "EVENT_BATTERY_EXHAUST",
      "UPS Czas podtrzymania dobiega końca"},
      {
      "EVENT_SHUTDOWN",
      "System będzie zamknięty"},
      {
      "EVENT_MONITOR_BOOT",
      "Uruchomienie Agenta"},
      {
      "EVENT_MONITOR_STOP",
      "Zatrzymanie Agenta"},
      {
      "EVENT_OUTPUT_NORMAL",
      "Wyjście: Tryb zwykły"},
      {
      "EVENT_OUTPUT_OFF",
      "Wyjście: Odłączone"},
      {
      "EVENT_ON_BATTERY",
      "Wyjście UPS: Tryb bateryjny"},
      {
      "EVENT_OVERLOAD",
      "Ładowanie UPS: Przeciążenie"},
      {
      "EVENT_LOAD_NORMAL",
      "Ładowanie UPS: W normie"},
      {
      "EVENT_BOOST",
      "Wyjście: Tryb wspomagania"},
      {
      "EVENT_BUCK",
      "Wyjście: Tryb przeskoku"}, {
      "EVENT_BATTERY_BAD",
      "Zużyta bateria: Wymień baterię"}, {
      "EVENT_BATTERY_RETURN_NORMAL",
      "Akumulator UPS: Przywrócony do normy"}, {
      "EVENT_TEST_PASSED",
      "Autotest UPS: Wykonany"}, {
      "EVENT_TEST_WARNING",
      "Autotest UPS: Ostrzeżenie"}, {
      "EVENT_TEST_FAILED",
      "Autotest UPS: Błędny"}, {
      "EVENT_TEST_ABORTED",
      "Autotest UPS: Przerwany"}, {
      "EVENT_TESTING",
      "Autotest UPS: Testowanie"}, {
      "EVENT_BYPASS",
      "Wyjście UPS: Tryb bypass"}, {
      "EVENT_UPSFAIL",
      "UPS: nie działa"}, {
      "EVENT_DAYWARNCLOSE",
      "'Ostrzeżenie o jednorazowym wyłączeniu"}, {
      "EVENT_WEEKWARNCLOSE",
      "'Ostrzeżenie o tygodniowym wyłączeniu"}, {
      "EVENT_LOADOVERSTEP",
      "Obciążenie UPS: Przeciążony"}, {
      "EVENT_SITEFAULT",
      "Błąd umiejscowienia UPS"}, {
      "EVENT_EPROMERROR",
      "Błąd dostępu do pamięci EPROM UPS"}, {
      "EVENT_AGENTSTOP",
      "Zatrzymaj pracę agenta"}, {
      "EVENT_SHUTDOWNBYOTHER",
      "Wyłączanie: UPS został wyłączony przez zdalnego agenta"}, {
      "EVENT_DAYCLOSE",
      "Data planowanego wyłączenia UPS"}, {
      "EVENT_WEEKCLOSE",
      "Tygodniowe planowane wyłączenie UPS"}, {
      "EVENT_TESTSTART",
      "Autotest UPS: Start"}, {
      "EVENT_TESTCANCEL",
      "Autotest UPS: Anuluj"}, {
      "EVENT_DAYTESTSTART",
      "Dzienny autotest UPS: Start"}, {
      "EVENT_DAYTESTCANCEL",
      "Dzienny autotest UPS: Anuluj"}, {
      "EVENT_DAYTESTEND",
      "Dzienny autotest UPS: Koniec"}, {
      "EVENT_MONTHTESTBEGIN",
      "Miesięczny autotest UPS: Start"}, {
      "EVENT_MONTHTESTCANCEL",
      "Miesięczny autotest UPS: Anuluj"}, {
      "EVENT_MONTHTESTEND",
      "Miesięczny autotest UPS: Koniec"}, {
      "MenuPreference",
      "Preferencje(P)"}, {
      "MenuBottomImage",
      "Tło(B)"}, {
      "MenuBINone",
      "Żaden(N)"}, {
      "MenuBIColor",
      "Kolor(O)"}, {
      "MenuBIGradient",
      "Gradient(A)"}, {
      "MenuBIText",
      "Tekst(X)"}, {
      "MenuBIGrid",
      "Siatka(R)"}, {
      "MenuBIPicture",
      "Obraz(C)"}, {
      "MenuPreferenceTemp",
      "Temperatura(E)"}, {
      "MenuTempC",
      "C"}, {
      "MenuTempF",
      "F"}, {
      "MenuPreferenceDateFormat",
      "Format Daty(F)"}, {
      "MenuYYMMDD",
      "RR/MM/DD"}, {
      "MenuMMDDYY",
      "MM/DD/RR"}, {
      "MenuDDMMYY",
      "DD/MM/RR"}, {
      "MenuHelp",
      "Pomoc(H)"}, {
      "MenuHelpAbout",
      "O programie(A)"}, {
      "ToolBarDownPara",
      "Parametry zamknięcia"}, {
      "ToolBarCalendar",
      "Podgląd Harmonogramu"}, {
      "ToolBarEvtAct",
      "Zdarzenie"}, {
      "ToolBarEvtLog",
      "Dziennik zdarzeń"}, {
      "ToolBarPrint",
      "Drukuj"}, {
      "ToolBarDataLog",
      "Dziennik czasowy"}, {
      "ToolBarAutoSearch",
      "Autodetekcja UPS"}, {
      "ToolBarHelp",
      "Pomoc"}, {
      "MainIdentModel",
      "Model:"}, {
      "MainInputVolt",
      "Napięcie:"}, {
      "MainInputFreq",
      "Częst:"}, {
      "MainBatteryV",
      "V"}, {
      "MainBatteryTemp",
      "Temp:"}, {
      "MainBatteryC",
      "C"}, {
      "MainBatteryF",
      "F"}, {
      "MainBatteryCapacity",
      "Pojemność"}, {
      "MainOutputLoad",
      "Obciążenie"}, {
      "MainOnBattery",
      "Tryb bateryjny"}, {
      "ButtonTest",
      "Próba"}, {
      "StatusInputNormal",
      "Zasilanie sieciowe"}, {
      "StatusInputBad",
      "Brak zasilania"}, {
      "StatusNoLocalAgent",
      "Bez Agenta"}, {
      "StatusNoRemoteAgent",
      "Bez Zdalnego Agenta"}, {
      "StatusCommLost",
      "Utracono komunikację z UPS"}, {
      "StatusOutputOnBattery",
      "Tryb bateryjny"}, {
      "StatusOutputOverload",
      "Przeciążenie"}, {
      "StatusOutputBoost",
      "Tryb przyśpieszony"}, {
      "StatusOutputBuck",
      "Tryb powolny"}, {
      "StatusOutputNormal",
      "Obciążenie w normie"}, {
      "StatusOutputBypass",
      "Tryb bypass"}, {
      "StatusBatteryBad",
      "Akumulator uszkodzony"}, {
      "StatusBatteryLow",
      "Akumulator bliski wyczerpania"}, {
      "StatusBatteryNormal",
      "Akumulator w normie"}, {
      "StatusUpsOutputOff",
      "Wyjście UPS odłączone"}, {
      "DialogOK",
      "OK"}, {
      "DialogCancel",
      "Anuluj"}, {
      "DialogChangeIdentify",
      "Model UPS"}, {
      "DialogChangeSettings",
      "Ustawienia zamknięcia"}, {
      "DialogCommPort",
      "Port COM:"}, {
      "DialogCommPortTitle",
      "Ustawienia portu COM"}, {
      "DialogTimeGroup",
      "Ustawienia czasu"}, {
      "DialogShutdownTime",
      "Czas pracy bateryjnej"}, {
      "DialogUPSOffDelay",
      "Niezbędny czas do wyłączenia"}, {
      "DialogAlarmInterval",
      "Interwał alarmu zamknięcia"}, {
      "DialogAlarmDelay",
      "Uruchomienie ostrzeżenia przed planowanym wyłączeniem"}, {
      "DialogMin",
      "min"}, {
      "DialogSec",
      "sek"}, {
      "DialogDefault",
      "Domyślny"}, {
      "DialogShutdownGroup",
      "Opcje zamknięcia"}, {
      "DialogShutdownByAgent",
      "Zdalne zamknięcie przez Agenta"}, {
      "DialogShutdownFile",
      "Wykonaj polecenie przed wyłączeniem"}, {
      "DialogMaxExecTime",
      "Maks. czas wykonania polecenia"}, {
      "DialogShutdownParameter",
      "Stan zamknięcia"}, {
      "DialogAlarmParameter",
      "Parametry alarmu zamknięcia"}, {
      "DialogAdvance",
      "Zaawansowany"}, {
      "DialogMessage",
      "wiadomość"}, {
      "DialogSound",
      "dźwięk"}, {
      "DialogEMail",
      "e-mail"}, {
      "DialogMessageSettings",
      "ustawienia wiadomości"}, {
      "DialogModifiableMessage",
      "modyfikowalne wiadomość"}, {
      "DialogMessagePowerFailure",
      "awaria zasilania:"}, {
      "DialogMessagePowerRestore",
      "wznowiono zasilanie:"}, {
      "DialogMessageBatteryLow",
      "Niski stan baterii:"}, {
      "DialogMessageAlarm",
      "Alarm:"}, {
      "DialogMessageShutdown",
      "Wyłączanie:"}, {
      "DialogSoundSettings",
      "ustawienia dźwięku"}, {
      "DialogSoundFileGroup",
      "nazwa pliku dźwiękowego"}, {
      "DialogSoundPowerFailure",
      "Awaria zasilania:"}, {
      "DialogSoundPowerRestore",
      "wznowiono zasilanie:"}, {
      "DialogSoundBatteryLow",
      "Niski stan baterii:"}, {
      "DialogSoundAlarm",
      "Alarm:"}, {
      "DialogSoundShutdown",
      "Wyłącz:"}, {
      "DialogBrowse",
      "Przeglądaj.."}, {
      "DialogFileDialog",
      "Okno poleceń"}, {
      "DialogEMailSettings",
      "Ustawienia e-mail"}, {
      "DialogMailTo",
      "Użytkownik SMTP"}, {
      "DialogSMTPServer",
      "Serwer SMTP"}, {
      "DialogAdvanceSettings",
      "Zaawansowane ustawienia"}, {
      "DialogGeneral",
      "Ogólne"}, {
      "DialogToolBar",
      "Pasek narzędzi"}, {
      "DialogBottomImage",
      "Tło"}, {
      "DialogTime",
      "Czas"}, {
      "DialogSendCommandTime",
      "Wyślij polecenie przerwania"}, {
      "DialogMS",
      "ms"}, {
      "DialogToolBarAdvance",
      "Zaawansowane ustawienia(V)"}, {
      "DialogBIColor",
      "Kolor"}, {
      "DialogBITextBackground",
      "Tło"}, {
      "DialogBIGridOffset",
      "Offset"}, {
      "DialogBIGridBackground",
      "Tło"}, {
      "DialogBIApply",
      "Zastosuj"}, {
      "DialogGeneralText",
      "Kolor tekstu głównego"}, {
      "DialogDataText",
      "Kolor Daty"}, {
      "DialogWarnText",
      "Kolor ostrzeżeń"}, {
      "DialogAutoSearch",
      "Auto"}, {
      "DialogSunday",
      "Niedziela"}, {
      "DialogMonday",
      "Poniedziałek"}, {
      "DialogTuesday",
      "Wtorek"}, {
      "DialogWednesday",
      "Środa"}, {
      "DialogThursday",
      "Czwartek"}, {
      "DialogFriday",
      "Piątek"}, {
      "DialogSaturday",
      "Sobota"}, {
      "DialogOnce",
      "Jednorazowy"}, {
      "DialogOnce2",
      "Jednorazowy"}, {
      "DialogWeekly",
      "Tygodniowy"}, {
      "DialogMonthly",
      "Miesięczny"}, {
      "ScheduleCancel",
      "Planowane zamknięcie zostanie anulowane."}, {
      "ScheduleText1",
      "System zostanie zamknięty wg. harmonogramu o "}, {
      "ScheduleText2",
      " ."}, {
      "DialogTestNow",
      "Testuj"}, {
      "DialogSchOutletSet1",
      "SET_1"}, {
      "DialogSchOutletSet2",
      "SET_2"}, {
      "DialogSchOutletSet3",
      "SET_3"}, {
      "DialogSchOutletSet4",
      "SET_4"}, {
      "DialogSchOutletSet5",
      "SET_5"}, {
      "DialogSchOutletSet6",
      "SET_6"}, {
      "DialogSchOutletSet7",
      "SET_7"}, {
      "DialogSchOutletSet8",
      "SET_8"}, {
      "DialogHistory",
      "Ustawienia zapisu"}, {
      "DialogEventLog",
      "Dziennik zdarzeń"}, {
      "DialogDataLog",
      "Dziennik czasowy"}, {
      "DialogMaxFileLength",
      "Maks. wielkość pliku"}, {
      "DialogBytes",
      "bajtów"}, {
      "DialogSecs",
      "sek."}, {
      "DialogRecordInterval",
      "Interwał zapisu"}, {
      "DialogEventViewLog",
      "Podgląd dziennika"}, {
      "DialogDataViewLog",
      "Podgląd dziennika"}, {
      "DialogEventLogViewer",
      "Podgląd dziennika zdarzeń"}, {
      "DialogRecordNo",
      "Zapis nr:"}, {
      "DialogEventLogDate",
      "DATA"}, {
      "DialogEventLogTime",
      "CZAS"}, {
      "DialogEventType",
      "TYP ZDARZENIA"}, {
      "DialogEventLogDelete2",
      "KASUJ"}, {
      "DialogNext",
      "Nast."}, {
      "DialogPrev",
      "Poprz."}, {
      "DialogHome",
      "Początek"}, {
      "DialogEnd",
      "Koniec"}, {
      "DialogAnalyze",
      "Analiza"}, {
      "DialogEventLogDelete",
      "Kasuj"}, {
      "DialogEventLogPrint",
      "Drukuj"}, {
      "DialogEventLogClose",
      "Zamknij"}, {
      "DialogEventSettings",
      "Ustawienia"}, {
      "DialogEventSettingsPowerFailure",
      "awaria zasilania"}, {
      "DialogEventSettingsBatteryLow",
      "Niski stan baterii"}, {
      "DialogEventSettingsShutdown",
      "Wyłącz"}, {
      "DialogEventSettingsPowerRestore",
      "wznowiono zasilanie"}, {
      "DialogEventSettingsCommLost",
      "Komunikacja zerwana"}, {
      "DialogEventSettingsCommNormal",
      "Komunikacja bez zakłóceń"}, {
      "DialogEventSettingsOutputOverload",
      "Przeciążenie wyjścia"}, {
      "DialogEventSettingsOutputNormal",
      "Wyjście bez zakłóceń"}, {
      "DialogEventSettingsBatteryBad",
      "Zużyta bateria"}, {
      "DialogEventSettingsBatteryNormal",
      "Bateria w normie"}, {
      "DialogEventSettingsOnAcline",
      "na lini prądu stałego"}, {
      "DialogEventSettingsOnBypass",
      "Obejście"}, {
      "DialogEventSettingsOnBattery",
      "Bateria"}, {
      "DialogEventSettingsOnBooster",
      "Komunikacja przyśpieszona"}, {
      "DialogEventSettingsOnBuck",
      "Komunikacja spowolniona"}, {
      "DialogEventSettingsTestPass",
      "Test OK."}, {
      "DialogEventSettingsTestWarn",
      "Test - ostrzeżenie"}, {
      "DialogEventSettingsTestError",
      "Test - błąd"}, {
      "DialogEventSettingsTestAbort",
      "Test - przerwanie"}, {
      "DialogEventSettingsMonitorStart",
      "Włącz monitor"}, {
      "DialogEventAnalyzeTitle",
      "Przeglądarka wykresów zdarzeń"}, {
      "DialogEventAnalyzeMessage1",
      "Liczba razy "}, {
      "DialogEventAnalyzeMessage2",
      " od "}, {
      "DialogEventAnalyzeMessage3",
      " do "}, {
      "DialogEventAnalyzeDateRange",
      "Zakres daty"}, {
      "DialogEventAnalyzePowerFailure",
      "Awaria zasilania"}, {
      "DialogEventAnalyzeBatteryLow",
      "Niski stan baterii"}, {
      "DialogDateRangeTitle",
      "Zakres daty"}, {
      "DialogDateRangeBegin",
      "Rozpocznij:"}, {
      "DialogDateRangeEnd",
      "Zakończ:"}, {
      "DialogDataLogViewer",
      "Przeglądarka dziennika danych"}, {
      "DialogDataLogScope",
      "zakres"}, {
      "DialogDataLogIN_V",
      "N.WE"}, {
      "DialogDataLogOUT_V",
      "N.WY"}, {
      "DialogDataLogBATT_V",
      "N.AKUMUL"}, {
      "DialogDataLogIN_F",
      "C.WE"}, {
      "DialogDataLogOUT_F",
      "C.WY"}, {
      "DialogDataLogLOAD",
      "OBCIĄŻ"}, {
      "DialogDataLogTEMP",
      "TEMP"}, {
      "DialogScopeTitle",
      "zakres UPS"}, {
      "DialogScopeStatic",
      "statyczny"}, {
      "DialogScopeRealTime",
      "czas rzeczywisty"}, {
      "DialogScopeVolt",
      "Napięcie"}, {
      "DialogScopeFreq",
      "Częstotliwość"}, {
      "DialogScopeBatt",
      "bateria"}, {
      "DialogScopeLoad",
      "Obciążenie"}, {
      "DialogScopeTemp",
      "Temperatura"}, {
      "DialogScopeInput",
      "wejście ---"}, {
      "DialogScopeOutput",
      "wyjście ---"}, {
      "DialogScopeH",
      "H"}, {
      "DialogScopeZoomIn",
      "powiększ"}, {
      "DialogScopeZoomOut",
      "pomniejsz"}, {
      "DialogPurgeEventLogTitle",
      "Wyczyść dziennik zdarzeń"}, {
      "DialogPurgeEventLogPurgeEvent",
      "Wyczyść zdarzenie"}, {
      "DialogPurgeDataLogTitle",
      "Wyczyść dziennik danych"}, {
      "DialogDataLogALL",
      "WSZYSTKIE"}, {
      "MenuLogs",
      "Dzienniki(G)"}, {
      "MenuLogsEvent",
      "Dziennik zdarzeń(E)"}, {
      "MenuLogsData",
      "Dziennik danych(D)"}, {
      "DialogAboutTitle",
      "About Winpower"}, {
      "DialogAboutLabel1",
      "Winpower 1.d"}, {
      "DialogAboutLabel2",
      "Developed for Northwind and Contoso"}, {
      "DialogAboutLabel3",
      "Copyright(C) 1999-2000 CONTOSO DEVICES Co., LTD."}, {
      "DialogAboutLabel4",
      "Więcej informacji o firmie na stronie www!"}, {
      "DialogAboutLabel5",
      "Contoso in China Mainland:"}, {
      "DialogAboutLabel6",
      "Contoso in Hongkong:"}, {
      "DialogAboutLabel7",
      "Northwind in Taiwan:"}, {
      "DialogAboutLabel8",
      "http://www.contoso-cn.example"}, {
      "DialogAboutLabel9",
      "http://www.contoso.example"}, {
      "DialogAboutLabel10",
      "http://www.northwind-tw.example"}, {
      "DialogAboutLabel11",
      "Ostrzeżenie: ten program jest chroniony prawem i międzynarodowymi umowami. Nieautoryzowane kopiowanie lub dystrybucja całości lub części programu grozi konsekwencjami prawnymi. Tłumaczenie: A. Kowalski"},
      {
      "MainLayout2AVRMode",
      "Tryb AVR"}, {
      "ErrorError",
      "Błąd"}, {
      "DialogUPSIPAddress",
      "Adres IP"}, {
      "DialogUPSREAD",
      "ODCZYT"}, {
      "DialogUPSWRITE",
      "ZAPIS"}, {
      "DialogUPSR_W",
      "O_Z"}, {
      "DialogPurgeTrapLogTitle",
      "Wyczyść dziennik przerwań"}, {
      "DialogPurgeAllEventLog",
      "Chcesz wyczyścić cały dziennik zdarzeń?"}, {
      "DialogPurgeAllDataLog",
      "Chcesz wyczyścić cały dziennik czasowy?"}, {
      "DialogPurgeAllTrapLog",
      "Czy chcesz wyczyścić cały dziennik przerwań?"}, {
      "ButtonSelectAll",
      "Wybierz wszystkie"}, {
      "ButtonSelectNone",
      "Nie wybieraj nic"}, {
      "TrapTypeOnBattery",
      "Bateria"}, {
      "TrapTypeTestCompletely",
      "Test pełny"}, {
      "TrapTypeAdd",
      "Dodaj "}, {
      "TrapTypeRemove",
      "Usuń "}, {
      "DialogPurgeTrapLogTitle",
      "Wyczyść dziennik przerwań"}, {
      "DialogAdvanceFont",
      "Czcionka"}, {
      "MainLayout5Voltage",
      "Napięcie"}, {
      "MainLayout5Frequency",
      "Częstotliwość"}, {
      "MainLayout5MaxVolt",
      "Maks. napięcie"}, {
      "MainLayout5MinVolt",
      "Min. napięcie"}, {
      "MainLayout5Load",
      "Obciążenie"}, {
      "MainLayout5Current",
      "Bieżący"}, {
      "MainLayout5Model",
      "Model"}, {
      "MainLayout5ComPort",
      "Port COM"}, {
      "MainLayout5Temperature",
      "Temp."}, {
      "MainLayout5PositiveBUSVolt",
      "+ Nap. magistrali"}, {
      "MainLayout5NegativeBUSVolt",
      "- Nap. magistrali"}, {
      "MainLayout5StandardVolt",
      "Nap. stand."}, {
      "MainLayout5Capacity",
      "Pojemność"}, {
      "MainLayout5Hz",
      "Hz"}, {
      "MainLayout5Percent",
      "%"}, {
      "MainLayout5UPSStatus",
      "Stan UPS:"}, {
      "MainLayout5UPSStatus1",
      "Normalny"}, {
      "MainLayout5UPSStatus2",
      "Brak zasilania, tryb bateryjny"}, {
      "MainLayout5UPSStatus3",
      "Włącz tryb bypass"}, {
      "MainLayout5UPSStatus4",
      "UPS nie działa"}, {
      "MainLayout5UPSStatus5",
      "Autotestowanie UPS"}, {
      "UPS_STATUS_NOAGENT",
      "Brak zdalnego agenta"},
      {
      "MainLayout5Warning",
      "System zostanie wyłączony w ciągu #TIME# min!"}, {
      "MenuSystem",
      "System(Y)"}, {
      "MenuControl",
      "UPS(U)"}, {
      "MenuControl_Immediately",
      "Testuj UPS(W)"}, {
      "MenuControl_CancelTest",
      "Anuluj autotest UPS(N)"}, {
      "MenuControl_UPSCtlPara",
      "Parametry kontroli UPS(O)"}, {
      "MenuControl_Self",
      "Test harmonogramu(B)"}, {
      "MenuControl_Boot",
      "Harmonogram zamknięć(F)"}, {
      "MenuControl_Calendar",
      "Podgląd Harmonogramu(V)"}, {
      "MenuSetup",
      "Ustawienia(T)"}, {
      "MenuSetupByManagement",
      "Pracuj jako administrator(A)"}, {
      "MenuSetupEventSetup",
      "Ustawienia zdarzeń(E)"}, {
      "MenuSetupShutdownArgument",
      "Parametry zamknięcia(D)"}, {
      "MenuSetupRecords",
      "Ustawienia zapisu(O)"}, {
      "MenuSetupSMTPSetup",
      "Ustawienia EMAIL(M)"}, {
      "MenuSetupCOMPortSetup",
      "Ustawienia portu COM"}, {
      "MenuSetupAgentPermissionSetup",
      "Zmień hasło administratora(M)"}, {
      "MenuSetupModel",
      "Ustawienia modelu UPS(M)"}, {
      "MenuCustomAgent",
      "Monitor odległego UPS(M)"}, {
      "MenuAutoSearchAgent",
      "Automat. wybór agenta"}, {
      "MenuMonitor",
      "Monitor(I)"}, {
      "MenuUPSExit",
      "Zakończ(X)"}, {
      "MenuHelpContent",
      "Zawartość(T)"}, {
      "Dialog_ManualAgent",
      "Monitor odległego UPS"}, {
      "Dialog_ManualGroup",
      "Adres IP agenta"}, {
      "Dialog_ManualComputer",
      "Nazwa komputera"}, {
      "Dialog_ManualIP",
      "Adres IP"}, {
      "Dialog_AutoSearch_Title",
      "Agent auto-wyszukiwania"}, {
      "Dialog_AutoSearch_Computer",
      "Nazwa komputera"}, {
      "Dialog_AutoSearch_Model",
      "Model UPS"}, {
      "Dialog_AutoSearch_Status",
      "Stan"}, {
      "Dialog_Status_CommLost",
      "Komunikacja zerwana"}, {
      "Dialog_Status_BatLow",
      "Niski stan baterii"}, {
      "Dialog_Status_UPSFail",
      "Awaria UPS"}, {
      "Dialog_Status_Overload",
      "Przeciążony"}, {
      "Dialog_Status_ACFail",
      "Awaria prądu zmiennego"}, {
      "Dialog_Status_Bypass",
      "Na obejściu"}, {
      "Dialog_Status_Normal",
      "Zwykła"}, {
      "Dialog_Status_Local",
      "Lokalny"}, {
      "Dialog_Root",
      "Administrator"}, {
      "Dialog_RootPassword",
      "Hasło:"}, {
      "DialogBatteryLowShutdown",
      "Zamknij system przy niskim poziomie akumulatora"}, {
      "DialogEventSetting1",
      "Ustawienia zdarzeń"}, {
      "DialogEventSetting1_Event_List",
      "Lista zdarzeń"}, {
      "DialogEventSetting1_Record",
      "Zapis(E)"}, {
      "DialogEventSetting1_NotifyCustomer",
      "Powiadom użytkownika"}, {
      "DialogEventSetting1_Broadcast",
      "Powiadamianie"}, {
      "DialogEventSetting1_Mail",
      "e-mail"}, {
      "DialogEventSetting1_AllUser",
      "Wszyscy użytkownicy"}, {
      "DialogEventSetting1_InternalUser",
      "Użytkownicy grupy"}, {
      "DialogEventSetting1_UserSetup",
      "Ustawienia specjalne"}, {
      "Dialog_Manager_Title",
      "Ustawienia hasło administratora"}, {
      "Dialog_Manager_Password",
      "Hasło:"}, {
      "Dialog_Manager_Accept_Control",
      "Zaakceptuj zdalną kontrolę(O)"}, {
      "Dialog_Manager_Confirm",
      "Potwierdź hasło:"}, {
      "Dialog_UPSCtlPara",
      "Parametry kontroli UPS"}, {
      "Dialog_UPSCTL_FreqRange",
      "Zakres częstotliwości wejść"}, {
      "Dialog_UPSCTL_VoltRange",
      "Zakres napięcia w trybie bypass"}, {
      "Dialog_UPSCTL_LowLimitFreq",
      "Dolny limit(40.0 -- 49.0)"}, {
      "Dialog_UPSCTL_HighLimitFreq",
      "Górny limit(51.0 -- 60.0)"}, {
      "Dialog_UPSCTL_LowLimitVolt",
      "Dolny limit(80 -- 219)"}, {
      "Dialog_UPSCTL_HighLimitVolt",
      "Górny limit(221 -- 286)"}, {
      "Dialog_UPSCTL_Panel",
      "Panel kontrolny"}, {
      "Dialog_UPSCTL_OFFKey1",
      "Odblokuj/zablokuj alarm dźwiękowy przyciskiem "}, {
      "Dialog_UPSCTL_OFFKey2",
      "wyłączenia podczas pracy UPS w trybie bypass"}, {
      "Dialog_UPSCTL_ONKey1",
      "Odblokuj/zablokuj alarm dźwiękowy przyciskiem "}, {
      "Dialog_UPSCTL_ONKey2",
      "włączenia podczas pracy UPS w trybie bateryjnym"}, {
      "Dialog_UPSCTL_Yes",
      "Tak"}, {
      "Dialog_UPSCTL_No",
      "Nie"}, {
      "Dialog_UPSCTL_On",
      "Włączony"}, {
      "Dialog_UPSCTL_Silent",
      "Wyłączony"}, {
      "Dialog_UPSCTL_Audible",
      "Alarm dźwiękowy"}, {
      "Dialog_UPSCTL_BypassAudible",
      "Alarm dźwiękowy trybu bypass"}, {
      "Dialog_UPSCTL_BatAudible",
      "Alarm dźwiękowy trybu bateryjnego"}, {
      "Dialog_UPSCTL_BatAudibleChg",
      "Alarm dźwiękowy trybu bateryjnego (włączony/wyłączony)"}, {
      "Dialog_UPSCTL_Operation",
      "Opcje operacyjne"}, {
      "Dialog_UPSCTL_BypassOn",
      "Praca w trybie bypass gdy UPS jest wyłączony"}, {
      "Dialog_UPSCTL_RebootOn",
      "Uruchomienie ponowne UPS po przywróceniu zasilania"}, {
      "EP_BatteryLow",
      "UPS Akumulator bliski wyczerpania"}, {
      "EP_BatteryExhaust",
      "UPS Czas podtrzymania akumulatora"}, {
      "EP_UPSFail",
      "UPS nie działa"}, {
      "EP_OutputOverload",
      "UPS przeciążony"}, {
      "EP_CommLost",
      "Utracono komunikację z UPS"}, {
      "EP_ACFail",
      "Brak zasilania sieciowego"}, {
      "EP_OnBypass",
      "Tryb bypass"}, {
      "EP_DayWarnClose",
      "Ostrzeżenie o dacie planowanego wyłączenia UPS"}, {
      "EP_WeekWarnClose",
      "Ostrzeżenie o planowanym tygodniowym wyłączeniu UPS"}, {
      "EP_LoadOverstep",
      "Przeciążenie"}, {
      "EP_SelfTestFail",
      "Autotest UPS: Błędny"}, {
      "EP_Contrary",
      "Awaria witryny"}, {
      "EP_EPROMAccessError",
      "Błąd dostępu do pamięci EPROM"}, {
      "EP_ACRestore",
      "Przywrócono zasilanie sieciowe"}, {
      "EP_CommCreate",
      "Utwórz połączenie"}, {
      "EP_AgentStart",
      "Uruchom agenta"}, {
      "EP_AgentStop",
      "Zamknij agenta"}, {
      "EP_SystemBeShutdown",
      "System będzie zamknięty"}, {
      "EP_SystemBeShutdownByOtherAgent",
      "System będzie zamknięty przez innego agenta"}, {
      "EP_DayClose",
      "Planowana data wyłączenia UPS"}, {
      "EP_WeekClose",
      "Planowane tygodniowe wyłączenie UPS"}, {
      "EP_SelfTestStart",
      "Uruchom autotest UPS"}, {
      "EP_SelfTestCancel",
      "Anuluj autotest UPS"}, {
      "EP_SelfTestEnd",
      "Zakończ autotest UPS"}, {
      "EP_DayTestStart",
      "Uruchomienia planowanego autotestu"}, {
      "EP_DayTestCancel",
      "Anulowanie planowanego autotestu"}, {
      "EP_DayTestEnd",
      "Zakończenie planowanego autotestu"}, {
      "EP_MonthTestStart",
      "Uruchomienie miesięcznego autotestu"}, {
      "EP_MonthTestCancel",
      "Anulowanie miesięcznego autotestu"}, {
      "EP_MonthTestEnd",
      "Zakończenie miesięcznego autotestu"}, {
      "DialogSpecialUser_NameEmpty",
      "Nazwa użytkownika nie wypełniona!"}, {
      "DialogSpecialUser_ComputerEMailEmpty",
      "Nazwa komputera i adres e-mail nie wypełnione!"}, {
      "DialogSpecialUser_EMailError",
      "Adres e-mail jest błędny!"}, {
      "DialogSpecialUser_Title",
      "Ustawienia specjalne"}, {
      "DialogSpecialUser_Add",
      "Dodaj(A)"}, {
      "DialogSpecialUser_Delete",
      "Usuń(R)"}, {
      "DialogSpecialUser_Change",
      "Modyfikuj(M)"}, {
      "DialogSpecialUser_TestEMail",
      "Testuj e-mail"}, {
      "DialogSpecialUser_User",
      "Informacje użytkownika"}, {
      "DialogSpecialUser_Name",
      "Nazwa użytkownika"}, {
      "DialogSpecialUser_Computer",
      "Nazwa komputera"}, {
      "DialogSpecialUser_EMail",
      "Adres e-mail"}, {
      "DialogSpecialUser_Note",
      "Aby skorzystać z pomiadamiania e-mail należy podać właściwie ustawienia SMTP."},
      {
      "DialogRoot_ErrorPassword",
      "Nie można skorzystać z opcji administratora. Wprowadzone hasło jest niepoprawne lub agent nie umożliwia zdalnej konfiguracji."},
      {
      "DialogAgentSet_InconsistentPassword",
      "Błędne potwierdzenie!"}, {
      "DialogSpecialUser_TestEMail_1",
      "Uruchomić test Adres e-mail: "}, {
      "DialogSpecialUser_TestEMail_3",
      "?"}, {
      "DialogSpecialUser_TestEMailEnd",
      "Rozpoczęcie testu e-mail. Sprawdź swoje konto - czy otrzymałeś wiadomość."},
      {
      "DialogTestNow_Title",
      "Natychmiast rozpocznij autotest"}, {
      "DialogTestAdd_Title",
      "Autotest UPS"}, {
      "DialogTestAdd_StartDate",
      "Dzień rozpoczęcia"}, {
      "DialogTestAdd_StartTime",
      "Czas rozpoczęcia"}, {
      "DialogTestAdd_Test10",
      "Autotest 10 sek."}, {
      "DialogTestAdd_TestBatteryLow",
      "Autotest do wyczerpania akumulatorów"}, {
      "DialogTestAdd_Test",
      "Autotest"}, {
      "DialogTestAdd_Mins",
      "Minuty"}, {
      "DialogTestAdd_EachMonth",
      ""}, {
      "DialogTestAdd_Days",
      "Dni"}, {
      "DialogTestAdd_Each",
      ""}, {
      "DialogCalendar2_RecordTest",
      "Autotest"}, {
      "DialogCalendar2_RecordOnOff",
      "Wyłączenie UPS"}, {
      "DialogCalendar2_DelayTest10",
      "Autotest 10 sek."}, {
      "DialogCalendar2_DelayBatteryLow",
      "Do wyczerpania akumulatorów"}, {
      "DialogCalendar2_TitleTest",
      "Manager testów UPS"}, {
      "DialogCalendar2_TitleOnOff",
      "Manager wł./wył. UPS"}, {
      "DialogCalendar2_Title",
      "Podgląd Harmonogramu"}, {
      "DialogCalendar2_Symbol",
      "Symbol"}, {
      "DialogCalendar2_Symbol1",
      "Wyłączenie UPS"}, {
      "DialogCalendar2_Symbol2",
      "Włączenie UPS"}, {
      "DialogCalendar2_Symbol3",
      "Autotest UPS"}, {
      "DialogCalendar2_List",
      "Lista zadań"}, {
      "DialogCalendar2_Freq",
      "Typ"}, {
      "DialogCalendar2_Date",
      "Data"}, {
      "DialogCalendar2_Time",
      "Czas rozpoczęcia"}, {
      "DialogCalendar2_Operate",
      "Działanie"}, {
      "DialogCalendar2_DelayTime",
      "Czas opóźnienia"}, {
      "DialogCalendar2_AddTest",
      "Dodaj test"}, {
      "DialogCalendar2_AddOnOff",
      "Dodaj wł./wył. UPS"}, {
      "DialogCalendar2_Day0",
      "Niedziela"}, {
      "DialogCalendar2_Day1",
      "Poniedziałek"}, {
      "DialogCalendar2_Day2",
      "Wtorek"}, {
      "DialogCalendar2_Day3",
      "Środa"}, {
      "DialogCalendar2_Day4",
      "Czwartek"}, {
      "DialogCalendar2_Day5",
      "Piątek"}, {
      "DialogCalendar2_Day6",
      "Sobota"}, {
      "DialogOnOffAdd_Title",
      "Wyłączenie UPS"}, {
      "DialogOnOffAdd_Space",
      "Harmonogram wyłączeń UPS"}, {
      "DialogOnOffAdd_OffOnce",
      "Wyłącz jednorazowo"}, {
      "DialogOnOffAdd_StartOnce",
      "Włącz jednorazowo"}, {
      "DialogOnOffAdd_OffWeek",
      "Wyłącz w tygodniu"}, {
      "DialogOnOffAdd_StartWeek",
      "Włącz w tygodniu"}, {
      "DialogOnOffAdd_OffTime",
      "Czas wyłączenia"}, {
      "DialogOnOffAdd_OnTime",
      "Czas włączenia"}, {
      "Warn_Early",
      "Nie można ustalić harmonogramu wcześniej niż teraz!"}, {
      "Warn_ONOFF_OUTRANGE",
      "Czas między początkiem a końcem jest poza zakresem (1 ~ 9999 minut)! Ustaw ponownie!"},
      {
      "Warn_Conflict",
      "Ta czynność jest w konflikcie z inna zaplanowaną czynnością! Spróbuj jeszcze raz."},
      {
      "Warn_ONOFF_FULL",
      "Błąd - zaplanowane zadanie przekracza liczbę 40!"}, {
      "Warn_TEST_FULL",
      "Błąd - zaplanowane zadanie przekracza liczbę 20!"}, {
      "Warn_OutRange1",
      " Wprowadzona data jest"}, {
      "Warn_OutRange2",
      " Wprowadzona data jest błędna! \nUżyj domyślnej."}, {
      "Warn_OutRange3",
      "\nBędzie ustawiona na maks."}, {
      "Warn_OutRange4",
      "\nBędzie ustawiona na min."}, {
      "Start",
      "Start"}, {
      "WEEK_MSG_01",
      "Niedziela"}, {
      "WEEK_MSG_02",
      "Poniedziałek"}, {
      "WEEK_MSG_03",
      "Wtorek"}, {
      "WEEK_MSG_04",
      "Środa"}, {
      "WEEK_MSG_05",
      "Czwartek"}, {
      "WEEK_MSG_06",
      "Piątek"}, {
      "WEEK_MSG_07",
      "Sobota"}, {
      "MONTH_MSG_01",
      "Styczeń"}, {
      "MONTH_MSG_02",
      "Luty"}, {
      "MONTH_MSG_03",
      "Marzec"}, {
      "MONTH_MSG_04",
      "Kwiecień"}, {
      "MONTH_MSG_05",
      "Maj"}, {
      "MONTH_MSG_06",
      "Czerwiec"}, {
      "MONTH_MSG_07",
      "Lipiec"}, {
      "MONTH_MSG_08",
      "Sierpień"}, {
      "MONTH_MSG_09",
      "Wrzesień"}, {
      "MONTH_MSG_10",
      "Październik"}, {
      "MONTH_MSG_11",
      "Listopad"}, {
      "MONTH_MSG_12",
      "Grudzień"}, {
      "YEAR_MSG",
      ""}, {
      "MONTH_MSG",
      ""}, {
      "DAY_MSG",
      ""}, {
      "Stop",
      "Stop"}, {
      "EVENT_UPSINPORT",
      " w "}, {
      "Warn_UPSListEmpty",
      "UPS nie obsługuje!"}, {
      "EP_PhaseWrong",
      "Niewłaściwa kolejność faz w trybie bypass"}, {
      "EP_BatNotEngaged",
      "Przełącznik baterii nie zajęty"}, {
      "EP_LoadUnbalance",
      "Obciążenie niestabilne"}, {
      "EP_LoadTooHigh",
      "Obciążenie za duże"}, {
      "EP_InternalWarn",
      "Ostrzeżenie"}, {
      "MainLayout5VoltageR",
      "Napięcie fazy R"}, {
      "MainLayout5VoltageS",
      "Napięcie fazy S"}, {
      "MainLayout5VoltageT",
      "Napięcie fazy T"}, {
      "MainLayout5VoltageRS",
      "Napięcie linii RS"}, {
      "MainLayout5VoltageST",
      "Napięcie linii ST"}, {
      "MainLayout5VoltageTR",
      "Napięcie linii TR"}, {
      "MainLayout5CurrentR",
      "Bieżąca faza R"}, {
      "MainLayout5CurrentS",
      "Bieżąca faza S"}, {
      "MainLayout5CurrentT",
      "Bieżąca faza T"}, {
      "MainLayout5LoadWR",
      "Moc rzeczywista R"}, {
      "MainLayout5LoadWS",
      "Moc rzeczywista S"}, {
      "MainLayout5LoadWT",
      "Moc rzeczywista T"}, {
      "MainLayout5LoadVAR",
      "Moc całkowita R"}, {
      "MainLayout5LoadVAS",
      "Moc całkowita S"}, {
      "MainLayout5LoadVAT",
      "Moc całkowita T"}, {
      "MainLayout5KW",
      "KW"}, {
      "MainLayout5KVA",
      "KVA"}, {
      "EVENT_LOADHIGH",
      "UPS Obciążenie za duże"}, {
      "EVENT_LOADUNBANLANCE",
      "UPS iążenie niestabilne"}, {
      "EVENT_BATNOTENGAGED",
      "UPS Przełącznik baterii nie zajęty"}, {
      "EVENT_INTERNALWARN",
      "UPS Wystąpiło wewnętrzne ostrzeżenie"}, {
      "EVENT_PHASEWRONG",
      "UPS niewłaściwa kolejność faz w zasilaniu"}, {
      "Warning_faultcode",
      "Kod błędu:"}, {
      "DialogEnableAuth",
      "Wymagane hasło autoryzacji"}, {
      "Dialog_AuthPassword",
      "Hasło"}, {
      "Warning_IPInvalid",
      "Adres IP jest nieważny!"}, {
      "MainLayout_ReadOnly",
      "Tylko do odczytu"}, {
      "MainLayout_Manager_Title",
      "Winpower Manager Ver1.d"}, {
      "RootTable_ColumnName1",
      "Położenie"}, {
      "RootTable_ColumnName2",
      "Numer agenta"}, {
      "LANTable_ColumnName1",
      "Agent działa"}, {
      "LANTable_ColumnName2",
      "Numer UPS"}, {
      "AgentTable_ColumnName1",
      "Nazwa portu"}, {
      "AgentTable_ColumnName2",
      "Numer UPS"}, {
      "PortTable_ColumnName1",
      "Model UPS"}, {
      "PortTable_ColumnName2",
      "Adres zapasowy"}, {
      "PortTable_ColumnName3",
      "Stan UPS"}, {
      "Warning_IPLocal",
      "Nie można wybrać agenta. Wybierz innego!"}, {
      "Dialog_cd2_OffUPS",
      "Wybierz UPS do wyłączenia"}, {
      "Dialog_cd2_TestUPS",
      "Wybierz UPS do testowania"}, {
      "Dialog_cd2_OperateUPS",
      "Obsługiwane UPS"}, {
      "Dialog_cd2_Port",
      "Port:"}, {
      "Dialog_DataLog_Port",
      "Port"}, {
      "MainLayout_SearchingUPS",
      "Wyszukiwanie UPS..."}, {
      "MainLayout5LoadW",
      "Moc"}, {
      "MainLayout5LoadVA",
      "Moc całkowita"}, {
      "EP_RC_COVER_OPEN",
      "Obudowa UPS jest otwarta"}, {
      "EP_RC_BYPASS_NO_OUTPUT",
      "Tryb bypass bez wyjścia"}, {
      "EVENT_COVER_OPEN",
      "Obudowa UPS jest otwarta"}, {
      "EVENT_BYPASS_NO_OUTPUT",
      "UPS Wyjście: Objazd bez wytwórczości"}, {
      "UPSStatusNoModule",
      "Brak modułu"}, {
      "ModuleName",
      "Moduł"}, {
      "EVENT_AVR",
      "Wyjście: Tryb AVR"}, {
      "Dialog_SMS_Title",
      "Ustawienia SMS"}, {
      "Dialog_SMS_Setting",
      "Ustawienia SMS(S)"}, {
      "Dialog_SMS_Sender",
      "Nadawca"}, {
      "Dialog_SMS_Receiver",
      "Odbiorca"}, {
      "Dialog_SMS_Internet",
      "INTERNET"}, {
      "Dialog_SMS_Local",
      "LOKALNY"}, {
      "Dialog_SMS_URL",
      "URL"}, {
      "Dialog_SMS_SendPhone",
      "Nr tel. komórkowego"}, {
      "Dialog_SMS_RecvNum",
      "Nr tel. komórkowego odbiorcy"}, {
      "Dialog_SMS_SendWay",
      "Kolejność wysyłania"}, {
      "Dialog_SMS_Warn_SendPhone",
      "Numer tel. nadawcy jest błędny!"}, {
      "Dialog_SMS_Warn_ReceivePhone",
      "Numer tel. jest błędny!"}, {
      "Dialog_SMS_Warn_PhoneNumMax",
      "Maks. liczba odbiorców SMS to 5!"}, {
      "Dialog_SMS_Warn_PhoneExist",
      "Numer tel. już istnieje!"}, {
      "Dialog_SMS_Content",
      "Wyślij wiadomość"}, {
      "Dialog_UnSelect_RecvPhone",
      "Wybierz nr tel. do testu!"}, {
      "DialogSMS_Test_1",
      "Jesteś pewien że chcesz wykonać test na nr:"}, {
      "DialogSMS_TestEnd",
      "Rozpoczęcie testu SMS. Sprawdź tel. odbiorcy - czy otrzymałeś wiadomość."},
      {
      "Dialog_SMS_BaudRate",
      "Prędkość portu"}, {
      "Dialog_Pager_Title",
      "Ustawienia Pagera"}, {
      "Dialog_Pager_DialOut",
      "Ustawienia wybierania"}, {
      "Dialog_Pager_Wait",
      "Czekaj"}, {
      "Dialog_Pager_WaitBefore",
      "Czekanie przed"}, {
      "Dialog_Pager_Exterior",
      "do linii zewnętrznej"}, {
      "Dialog_Pager_Callback",
      "Numer callback"}, {
      "Dialog_Pager_Type1",
      "Wybieranie bezpośrednie"}, {
      "Dialog_Pager_Type2",
      "Wybieranie"}, {
      "Dialog_Pager_Setting",
      "Ustawienia Pagera(R)"}, {
      "Dialog_Pager_Access",
      "Numer Dostępu"}, {
      "Dialog_Pager_Number",
      "Numer Pagera"}, {
      "Dialog_Pager_Direct",
      "Wybieranie kodu wiadomości bezpośrednio"}, {
      "Dialog_Pager_Before",
      "przed wiadomością"}, {
      "Dialog_Pager_Code",
      "Kod Zdarzenia"}, {
      "Dialog_Pager_EventName",
      "Nazwa Zdarzenia"}, {
      "Dialog_Pager_Event1",
      "Brak zasilania sieciowego"}, {
      "Dialog_Pager_Event2",
      "Akumulator bliski wyczerpania"}, {
      "Dialog_Pager_Event3",
      "UPS nie działa"}, {
      "Dialog_Pager_Event4",
      "UPS przeciążony"}, {
      "Dialog_Pager_Warn1",
      "Błąd: Tylko znaki 0..9 # *, kodu nie wprowdzono lub kod niewłaściwy!"},
      {
      "Dialog_Pager_Warn2",
      "Czas oczekiwania jest poza zakresem  (0 ~ 120). Wprowadź ponownie."}, {
      "Dialog_Pager_ModemGroup",
      "Ustawienia modemu"}, {
      "Dialog_Pager_ModemPort",
      "Port modemu"}, {
      "Dialog_Pager_After",
      "po wiadomością"}, {
      "Dialog_Pager_Content",
      "Wyślij kod zdarzenia"}, {
      "Dialog_Pager_Send",
      "Wyślij"}, {
      "Dialog_Proxy_Title",
      "Ustawienia serwera proxy"}, {
      "Dialog_Proxy_Group",
      "Serwer proxy"}, {
      "Dialog_Proxy_Use",
      "Użyj proxy"}, {
      "Dialog_Proxy_Port",
      "Port"}, {
      "Dialog_Proxy_Auth",
      "Wymagane hasło autoryzacji"}, {
      "Dialog_Proxy_User",
      "Nazwa użytkownika"}, {
      "Dialog_Proxy_Realm",
      "Sfera"}, {
      "Button_Advance",
      "Zawansowane..."}, {
      "MainStatusNONE",
      "Brak"}, {
      "buttonSelectAll",
      "Zaznacz wszystko"}, {
      "buttonPurgeAll",
      "Odznacz wszystko"}, {
      "buttonPurgeAll2",
      "Odznacz wszystko"}, {
      "menuAutoSearchUPS",
      "Wyszukiwanie UPS(A)"}, {
      "Dialog_cd2_SendSMS",
      "Wyślij na telefon(S)"}, {
      "Dialog_cd2_SendPager",
      "Wyślij na pager(P)"}, {
      "Dialog_Settings_RemoteDownGroup",
      "Wyłączenie zdalnego agenta"}, {
      "RemoteDownTable_ColumnName2",
      "Agent wyłączony"}, {
      "DialogSettingsAgentIP",
      "Adres IP agenta"}, {
      "DialogSettingsAgentExistWarn",
      "Ten agent jest na liście zadań do zamknięcia!"}, {
      "DialogSettingsRemoteDownDelay",
      "Opóźnienie zamknięcia"}, {
      "DialogSettingsRemoteDownAgent",
      "Zamknij przez zdalnego agenta"}, {
      "DialogSettingsOnBatteryTime",
      "W czasie pracy bateryjnej"}, {
      "DialogAboutHKLabel3",
      "Copyright(C) 1999-2000 CONTOSO"}, {
      "MenuToolBroadcast",
      "Ustawienia powiadomień(B)"}, {
      "DialogNewPassword",
      "Nowe hasło:"}, {
      "Dialog_Setting",
      "Ustawienia"}, {
      "Dialog_BroadcastSetting",
      "Ustawienia powiadomień"}, {
      "Dialog_Broadcastto",
      "Powiadomienie do"}, {
      "Dialog_AddBroadcastUser",
      "Dodaj użytkownika do powiadomienia"}, {
      "Dialog_ComputerName",
      "Nazwa komputera"}, {
      "Dialog_ComputerExist",
      "Nazwa komputera już istnieje!"}, {
      "DialogSpecialUser_ComputerEmpty",
      "Nazwa komputera nie wypełniona!"}, {
      "Dialog_EMailTo",
      "Adres e-mail odbiorcy"}, {
      "Dialog_SMTPSetting",
      "Ustawienia serwera SMTP"}, {
      "Dialog_AddEMailToAddress",
      "Dodaj adres e-mail odbiorcy"}, {
      "Dialog_EMailExist",
      "Adres e-mail już istnieje!"}, {
      "Dialog_EMail_NumMax",
      "Maks. liczba odbiorców e-mail to 20!"}, {
      "Dialog_Broadcast_NumMax",
      "Maks. liczba odbiorców powiadomień to 20!"}, {
      "Dialog_TestAdd_Warn1",
      "Ten UPS nie może wykonać tego polecenia. Możliwy jest tylko Autotest 10 sek."},
      {
      "DialogSettingsAcceptRemoteDown1",
      "Otrzymajcie zdalne Zamknij  sdelayygnał,zwłoka"}, {
      "DialogSettingsAcceptRemoteDown2",
      "min zamknij system"}, {
      "DialogSettingsShutdownSystem",
      "Zamknij system"}, {
      "DialogSettingsBeShutdown",
      "Zamknij"}, {
      "DialogSettingsOnbattery",
      " Na baterii "}, {
      "DialogSettingsMinute",
      " min"}, {
      "DialogSettingsBeShutdown1",
      " Zamknij"}, {
      "DialogAddShutdownAgent",
      "Dodaj agenta"}, {
      "MainLayout5Warning2",
      "UPS zostanie wyłączony za #TIME# min!"}, {
      "ScheduleText4",
      " zostanie wyłączony za "}, {
      "ScheduleText5",
      " zgodnie z planem."}, {
      "DialogSettingsBeBlankWarn",
      " nie może zostać pusta!"}, {
      "DialogSettings_System",
      "System"}, {
      "DialogSettings_SysOperator2",
      "Zamknij"}, {
      "DialogSettings_SysOperator3",
      "Zawieście"}, {
      "Dialog_Warn_Title",
      "Winpower Ostrzeżenie"}, {
      "MSG_COMMUNICATION_LOST",
      "Utracono komunikację z #UPS#: Sprawdź połączenie i ustawienia portów."},
      {
      "MSG_COMM_NORMAL",
      "Komunikacja z #UPS# w porządku."}, {
      "MSG_POWER_FAIL",
      "#UPS# Brak zasilania sieciowego, UPS będzie wyłączony w ciągu #TIME# min!"},
      {
      "MSG_POWER_FAIL2",
      "#UPS# Brak zasilania sieciowego, System będzie wyłączony w ciągu #TIME# min!"},
      {
      "MSG_POWER_RESTORE",
      "#UPS# Przywrócono zasilanie sieciowe."}, {
      "MSG_BATTERY_LOW",
      "#UPS# Akumulator bliski wyczerpania!"}, {
      "Email_Title",
      "Winpower"}, {
      "UPS_NAME",
      "UPS"}, {
      "Dialog_AddPortTitle",
      "Lista Port COM"}, {
      "Dialog_Warn_PortExist",
      "Port COM już istnieje!"}, {
      "Dialog_Warn_PortNumMax",
      "Maks. liczba odbiorców Port COM to 4!"}, {
      "Warn_PortInUsing",
      "This port is in used, can't be deleted!"}
  };
}
