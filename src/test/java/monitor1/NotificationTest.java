/*
 * Drives the agent's notification paths end to end. setUp starts the agent on a saved port, the
 * peers start, and the mail, SMS and pager settings are written through myServerObject. Each test
 * then switches channels on for an event and either makes the simulated UPS report input failure
 * or calls util directly, and compares what the peers captured. All tests share one agent, one set
 * of peers and their growing capture lists, so each test counts first and puts back in finally the
 * settings it changed.
 */
package monitor1;

import static monitor1.Agent.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpServer;

import sim.ModemSimulator;

/**
 * Notifications reaching peers on this machine: an SMTP server on port 25 (sutil.SendEMail has no
 * port setting), an HTTP listener as the JVM's http.proxyHost (the SMS provider URL stays as
 * written), and modem simulators on ptys for GSM SMS and the pager.
 */
public class NotificationTest {
	static GreenMail smtp;
	static HttpServer http;
	static final List<String> requests = new ArrayList<>();
	static final List<Process> ptys = new ArrayList<>();
	static ModemSimulator gsm, pager;
	static String gsmLine, pagerLine;

	@BeforeClass
	public static void startAgentAndPeers() throws Exception {
		setUp("notify");
		gsmLine = dir + "/gsm";
		pagerLine = dir + "/pager";
		gsm = modem(gsmLine);
		pager = modem(pagerLine);
		smtp = new GreenMail(new ServerSetup(25, null, "smtp"));
		smtp.start();
		// Port 0 lets the system choose a free port; the chosen one is read back below for
		// http.proxyPort.
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", x -> {
			synchronized (requests) {
				// Requests arrive on handler threads, so the list is guarded by its own lock; each
				// entry is the request URI and the trimmed body.
				requests.add(x.getRequestURI() + " " + new String(x.getRequestBody().readAllBytes()).trim());
			}
			x.sendResponseHeaders(200, -1);
			x.close();
		});
		http.start();
		// With a proxy set, HttpURLConnection puts the absolute URL in the request line, which is
		// why the recorded URIs start with the provider's host.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + http.getAddress().getPort());

		set(2201, 1, -1);
		// Port entry 0 is saved before start, as in AgentRestartTest, so the agent opens the line
		// without a search.
		str(2202, line, 0);
		set(2209, 0, 0);
		set(2203, 1, 0);
		Monitor1.myServerObject.setDataIntExt(8, 2205, 0, 4, 0L, 0);
		Monitor1.myServerObject.WriteCFG(8);
		Monitor1.start();
		// the GSM modem's port joins the PC port list (javax.comm knows only those)
		set(2207, 2, -1);
		str(2208, gsmLine, 1);
		str(214, "ups@localhost", -1);
		str(216, "localhost", -1);
		set(2106, 1, -1);
		str(2107, "ops@localhost", 0);
		set(2108, 1, 0);
		str(267, "13800000000", -1);
		str(268, "13911111111,13922222222,", -1);
		str(269, "secret", -1);
		str(270, gsmLine, -1);
		set(271, 9600, -1);
		str(297, pagerLine, -1);
		set(281, 1, -1);
		str(287, "9", -1);
		set(282, 1, -1);
		str(289, "5550100", -1);
		str(290, "1234", -1);
		set(284, 1, -1);
		set(291, 1, -1);
		assertTrue(within(10, () -> ups(1004) == 21));
	}

	@AfterClass
	public static void stop() {
		smtp.stop();
		http.stop(0);
		gsm.close();
		pager.close();
		for (Process p : ptys)
			p.destroy();
		tearDown();
	}

	static ModemSimulator modem(String line) throws Exception {
		// The agent gets the plain end of each pair and the simulator gets the ".dev" end; the
		// loop waits up to 5 s (50 × 100 ms) for socat to make the link.
		ptys.add(new ProcessBuilder("socat", "pty,raw,echo=0,link=" + line, "pty,raw,echo=0,link=" + line + ".dev").start());
		for (int i = 0; i < 50 && !new File(line + ".dev").exists(); i++)
			Thread.sleep(100);
		ModemSimulator m = new ModemSimulator(line + ".dev");
		m.start();
		return m;
	}

	static void str(int code, String value, int index) throws Exception {
		Monitor1.myServerObject.setData(8, code, -1, value, index, 0);
	}

	/** Each mail received as "recipient subject body". */
	static List<String> mails() throws Exception {
		List<String> l = new ArrayList<>();
		for (jakarta.mail.internet.MimeMessage m : smtp.getReceivedMessages())
			l.add(m.getAllRecipients()[0] + " " + m.getSubject() + " " + GreenMailUtil.getBody(m).trim());
		return l;
	}

	/** Each request the HTTP listener got as "URL body". */
	static List<String> http() {
		synchronized (requests) {
			return new ArrayList<>(requests);
		}
	}

	/** The first n 7-bit characters packed in hex (GSM 03.38 packing, read back bit by bit). */
	static String unpack(String hex, int n) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < n; i++) {
			int c = 0;
			for (int b = 0; b < 7; b++) {
				int bit = i * 7 + b;
				c |= (Integer.parseInt(hex.substring(bit / 8 * 2, bit / 8 * 2 + 2), 16) >> (bit % 8) & 1) << b;
			}
			s.append((char) c);
		}
		return s.toString();
	}

	/** Checks the four lines of one SMS the modem got from index i on; returns its decoded text. */
	static String sms(List<String> rx, int i, String number) {
		assertEquals("AT", rx.get(i));
		assertEquals("AT+CMGF=0", rx.get(i + 1));
		String pdu = rx.get(i + 3);
		// The CMGS length is the PDU's byte count (hex length / 2) less one, the leading 00 byte.
		assertEquals("AT+CMGS=" + (pdu.length() / 2 - 1), rx.get(i + 2));
		// The header is 28 hex digits only when the number packs to 12, as an 11-digit number
		// does; the two digits after it give the character count that unpack reads.
		assertEquals("0011000B91" + new util().SmsPhoneTranslate(number) + "0000AA", pdu.substring(0, 28));
		return unpack(pdu.substring(30), Integer.parseInt(pdu.substring(28, 30), 16));
	}

	static void lineFail() throws Exception {
		ups.set("fail");
		assertTrue(within(10, () -> (ups(701) & 32) != 0));
	}

	static void lineBack() throws Exception {
		ups.set("normal");
		assertTrue(within(10, () -> (ups(701) & 32) == 0));
		Thread.sleep(2000);
	}

	/**
	 * Codes 316, 319 and 320 are set for event 5, the event logged as "Input Power Fail.". 265 at
	 * 0 sends SMS over HTTP, and 266 at 0 selects the provider URL checked below.
	 */
	@Test
	public void lineFailSendsMailInternetSmsPagerAndWall() throws Exception {
		set(316, 1, 5);
		set(319, 1, 5);
		set(320, 1, 5);
		set(265, 0, -1);
		set(266, 0, -1);
		smtp.purgeEmailFromAllMailboxes();
		int web = http().size(), dial = pager.received().size();
		try {
			lineFail();
			String text = "LINE-INT in " + line + " Input Power Fail.";
			assertTrue(within(10, () -> pager.received().size() >= dial + 4));
			// The dial string is the exterior 9 from 287 with two pauses, then the access number
			// from 289 and the 1234 from 290, then two more pauses and 101# for this event.
			assertEquals(Arrays.asList("ATZ", "ATE0", "ATDT9,,55501001234,,101#;", "ATH"), pager.received().subList(dial, dial + 4));
			assertEquals("" + mails(), 1, mails().size());
			assertTrue(mails().get(0).startsWith("ops@localhost Winpower "));
			assertTrue(mails().get(0).endsWith("\n" + text));
			// One request is made. The trailing comma in 268 does not reach tonumber, while the
			// sender from 267 and the password from 269 go in as set.
			assertEquals(Arrays.asList("http://sms.sohu.com/message/freesend.php message=" + text
					+ "&tonumber=13911111111,13922222222&username= &usernumber=13800000000&password=secret"), http().subList(web, http().size()));
			assertTrue(within(5, () -> file(System.getenv("FAKE_OS_LOG"))
					.contains("wall Winpower Message: LINE-INT in " + line + " input power failed")));
		} finally {
			lineBack();
			set(316, 0, 5);
			set(319, 0, 5);
			set(320, 0, 5);
		}
	}

	/**
	 * With 265 at 1 the SMS goes through the GSM modem, one message per receiver, and 268 has no
	 * trailing comma for this test.
	 */
	@Test
	public void lineFailSendsSmsByModemToEachReceiver() throws Exception {
		set(319, 1, 5);
		set(265, 1, -1);
		str(268, "13911111111,13922222222", -1);
		int n = gsm.received().size();
		try {
			lineFail();
			assertTrue(within(30, () -> gsm.received().size() >= n + 8));
			List<String> rx = gsm.received();
			String text = "LINE-INT in " + line + " Input Power Fail.";
			assertEquals(text, sms(rx, n, "13911111111"));
			assertEquals(text, sms(rx, n + 4, "13922222222"));
		} finally {
			lineBack();
			set(319, 0, 5);
			str(268, "13911111111,13922222222,", -1);
		}
	}

	@Test
	public void settingsTestsGoByTheirChannel() throws Exception {
		// Code 215 packs the test-mail settings as comma-separated fields, and the first field is
		// where the test mail arrives.
		str(215, "admin@localhost,ups@localhost,localhost,0,,", -1);
		set(272, 0, -1);
		set(273, 1, -1);
		str(274, "13800000000", -1);
		str(275, "13933333333,13944444444,", -1);
		str(277, gsmLine, -1);
		str(298, "5550199", -1);
		smtp.purgeEmailFromAllMailboxes();
		int web = http().size(), n = gsm.received().size(), dial = pager.received().size();
		// Test kinds 1, 2 and 3 are mail, SMS and pager; serveRequests handles each at once and
		// resets 133 to 0.
		for (int test = 1; test <= 3; test++) {
			set(133, test, -1);
			Monitor1.serveRequests();
			assertEquals(0, get(133, -1));
		}
		assertEquals(Arrays.asList("admin@localhost E-mail settings Test OK."), mails());
		String text = "Congratulations! Your SMS settings are right.";
		assertEquals(Arrays.asList("http://www.smschina.com/sms/sendsms.php phone=13933333333&content=" + text + "&mycode=13800000000&mypw=",
				"http://www.smschina.com/sms/sendsms.php phone=13944444444&content=" + text + "&mycode=13800000000&mypw="), http().subList(web, http().size()));
		// Waits until util has released its dialling modem and the pager has seen four lines; 298
		// is dialled bare, with no prefix, pauses or suffix.
		assertTrue(within(10, () -> util.dialmodem == null && pager.received().size() >= dial + 4));
		assertEquals("ATDT5550199;", pager.received().get(dial + 2));

		set(272, 1, -1);
		str(275, "13933333333", -1);
		set(133, 2, -1);
		Monitor1.serveRequests();
		assertTrue(within(15, () -> util.modemCom == null && gsm.received().size() >= n + 4));
		assertEquals(text, sms(gsm.received(), n, "13933333333"));
	}

	@Test
	public void testMailWithNoRecipientSendsNothing() throws Exception {
		smtp.purgeEmailFromAllMailboxes();
		str(215, ",ups@localhost,localhost,0,,", -1);
		set(133, 1, -1);
		Monitor1.serveRequests();
		assertEquals(0, get(133, -1));
		assertEquals(0, mails().size());
	}

	@Test
	public void phoneNumberAndMessageEncodeForThePdu() {
		util u = new util();
		// Digits go in swapped pairs, with F filling an odd last pair: 13912345678 splits as 13 91
		// 23 45 67 8F and becomes 31 19 32 54 76 F8.
		assertEquals("3119325476F8", u.SmsPhoneTranslate("13912345678"));
		assertEquals("2143", u.SmsPhoneTranslate("1234"));
		assertEquals("E8329BFD4697D9EC37", u.SmsMessageTranslateE("hellohello"));
		assertEquals("31D98C56B3DD00", u.SmsMessageTranslateE("1234567"));
		assertEquals("31D98C56B3DD70", u.SmsMessageTranslateE("12345678"));
		assertEquals("Congratulations!", unpack(u.SmsMessageTranslateE("Congratulations!"), 16));
	}

	@Test
	public void mailGoesToEachEnabledRecipientAndSmsListsSplit() throws Exception {
		set(316, 1, 9);
		set(2106, 4, -1);
		// Index 1 is disabled and index 2 is empty. Only index 0 and index 3 appear among the
		// expected recipients, with "b" arriving as b@localhost.
		str(2107, "a@localhost", 1);
		set(2108, 0, 1);
		str(2107, "", 2);
		set(2108, 1, 2);
		str(2107, "b", 3);
		set(2108, 1, 3);
		smtp.purgeEmailFromAllMailboxes();
		new util().sendEMail2("T", "body", 9);
		new util().sendEMail2("T", "body", 8);
		List<String> to = new ArrayList<>();
		for (String m : mails())
			to.add(m.replaceAll(" T [^\n]*\nbody", ""));
		to.sort(null);
		assertEquals(Arrays.asList("b@localhost", "ops@localhost"), to);
		set(2106, 1, -1);
		set(316, 0, 9);

		int web = http().size();
		// With way 0, numbers go at most two per request and a trailing comma adds nothing, so
		// "21,22,23," gives "21,22" then "23". Way 1 sends one number per request.
		new util().netSendSMS(0, "1", "21,22,23,", "p", "x");
		new util().netSendSMS(0, "1", "24,25", "p", "x");
		new util().netSendSMS(0, "1", "26,27,28", "p", "x");
		new util().netSendSMS(1, "1", "31,32", "p", "y");
		new util().netSendSMS(0, "1", "41", "p", "z");
		to.clear();
		for (String r : http().subList(web, http().size()))
			to.add(r.replaceAll(".*(tonumber|phone)=([0-9,]*).*", "$2"));
		assertEquals(Arrays.asList("21,22", "23", "24,25", "26,27", "28", "31", "32", "41"), to);
	}

	@Test
	public void pagerNumberHasPausesAndTheEventSuffix() throws Exception {
		// Events 1 to 4 end in 102#, 104#, 101# and 103#; 101#, the suffix the line-fail test
		// dialled, belongs to event 3.
		String[] want = { "ATDT9,,55501001234,,102#;", "ATDT9,,55501001234,,104#;", "ATDT9,,55501001234,,101#;",
				"ATDT9,,55501001234,,103#;" };
		for (int event = 1; event <= 4; event++) {
			int dial = pager.received().size();
			new util().SendPager(event);
			assertTrue(within(10, () -> util.dialmodem == null && pager.received().size() >= dial + 4));
			assertEquals(want[event - 1], pager.received().get(dial + 2));
		}
		set(281, 0, -1);
		set(283, 2, -1);
		set(291, 2, -1);
		// With 281 at 0, 283 at 2 and 291 at 2, the 9 and its pauses are dropped, four commas
		// separate 5550100 from 1234, and the suffix ends in * instead of #.
		int dial = pager.received().size();
		new util().SendPager(3);
		assertTrue(within(10, () -> util.dialmodem == null && pager.received().size() >= dial + 4));
		assertEquals("ATDT5550100,,,,1234,,101*;", pager.received().get(dial + 2));
		set(281, 1, -1);
		set(283, 0, -1);
		set(291, 1, -1);
	}

	/**
	 * 315 enables user messages for event 5. With 2101 at 1, one message goes to every user, shown
	 * as "*". With 2101 at 0, only enabled, non-empty names from 2104 get it.
	 */
	@Test
	public void windowsUsersGetTheMessageByName() throws Exception {
		set(315, 1, 5);
		set(2101, 1, -1);
		set(2102, 0, -1);
		set(2103, 3, -1);
		str(2104, "alice", 0);
		set(2105, 1, 0);
		str(2104, "bob", 1);
		set(2105, 0, 1);
		str(2104, "", 2);
		set(2105, 1, 2);
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			new util().sendMessage(11, "power failed", 5);
			set(2101, 0, -1);
			new util().sendMessage(8, "power failed", 5);
			set(315, 0, 5);
			new util().sendMessage(11, "not sent", 5);
		} finally {
			System.setOut(out);
		}
		List<String> sent = new ArrayList<>();
		for (String l : buf.toString().split("\n"))
			if (l.startsWith("WindowsMessage: "))
				sent.add(l.replaceAll("WindowsMessage: .* -> ", ""));
		assertEquals(Arrays.asList("* at *: power failed", "alice at alice: power failed"), sent);
	}
}
