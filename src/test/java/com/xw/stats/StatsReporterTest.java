/*
 * Checks both outcomes of StatsReporter. A report call reaches the server's addUserOperationInfo,
 * which shows in the line the server prints to System.out. With no server running, a reportPage
 * call leaves exactly one log entry under the XWSDK-StatsReporter tag.
 */
package com.xw.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririlor.promote.stub.PromoteStubServer;

import org.apache.thrift.server.TServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class StatsReporterTest {

	@Test
	public void reportReachesTheServerAsAUserOperation() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		TServer server = PromoteStubServer.start(9090, "stubs/promote-catalog.properties");
		// System.out is swapped only after the server has started and is restored in finally. The
		// arguments 7, 1, 2, 3, 4, 5, 6, 8 are expected to arrive in order as productId, source,
		// category, page, position, column, extra and action, with this app's package name added.
		System.setOut(new PrintStream(printed, true));
		try {
			StatsReporter.getInstance(RuntimeEnvironment.getApplication()).report(7L, 1, 2, 3, 4, 5, 6, 8);
			String op = "productId=7 source=1 category=2 page=3 position=4 column=5 extra=6 action=8 packageName=com.bririlor.lwp.mogujie.wenxiaoqian";
			for (int i = 0; i < 250 && !printed.toString().contains(op); i++)
				Thread.sleep(20);
			assertTrue(printed.toString(), printed.toString().contains(op));
		} finally {
			System.setOut(stdout);
			server.stop();
		}
	}

	@Test
	public void aFailureWithTheServerDownIsLogged() throws Exception {
		StatsReporter.getInstance(RuntimeEnvironment.getApplication()).reportPage(1, 2, 3);
		for (int i = 0; i < 250 && ShadowLog.getLogsForTag("XWSDK-StatsReporter").isEmpty(); i++)
			Thread.sleep(20);
		assertEquals(1, ShadowLog.getLogsForTag("XWSDK-StatsReporter").size());
	}
}
