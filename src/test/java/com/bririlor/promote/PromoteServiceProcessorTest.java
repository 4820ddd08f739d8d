/*
 * Runs the promote service's client and processor against each other in memory. The client's
 * writes go to a request buffer, flush hands that buffer to the processor, and the answer is read
 * back from a reply buffer. A dynamic proxy implements the handler interface: it records the
 * method name and arguments and returns whatever answer holds. The tests check that struct fields,
 * list results and argument order survive the round trip, and that a null result comes back as an
 * error.
 */
package com.bririlor.promote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.junit.Test;

/** Calls go through PromoteServiceClient, the binary protocol and PromoteServiceProcessor to a handler. */
public class PromoteServiceProcessorTest {
	/**
	 * Set by each test before the call and returned by every handler method. JUnit makes a new
	 * instance per test, so answer is null unless the test sets it.
	 */
	private Object answer;
	/**
	 * Filled in by the proxy so a test can check which method ran and with which arguments.
	 */
	private String called;
	private Object[] got;

	private PromoteServiceClient client() {
		PromoteServiceIface handler = (PromoteServiceIface) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { PromoteServiceIface.class },
				new InvocationHandler() {
					// Every interface method answers the same way, so a test must set answer to
					// the type the called method returns.
					public Object invoke(Object proxy, Method method, Object[] args) {
						called = method.getName();
						got = args;
						return answer;
					}
				});
		final PromoteServiceProcessor processor = new PromoteServiceProcessor(handler);
		// Separate buffers keep the request and reply streams apart. 64 is only the starting size,
		// since TMemoryBuffer grows as it is written.
		final TMemoryBuffer request = new TMemoryBuffer(64), reply = new TMemoryBuffer(64);
		return new PromoteServiceClient(new TBinaryProtocol(new TTransport() {
			public boolean isOpen() { return true; }
			public void open() {}
			public void close() {}
			public int read(byte[] buf, int off, int len) { return reply.read(buf, off, len); }
			public void write(byte[] buf, int off, int len) { request.write(buf, off, len); }
			// The client flushes after writing a call, and this runs the processor synchronously,
			// so the reply is already buffered when the client reads it.
			public void flush() throws TTransportException {
				try {
					processor.process(new TBinaryProtocol(request), new TBinaryProtocol(reply));
				} catch (TException e) {
					// Processor errors reach the client as transport failures.
					throw new TTransportException(e);
				}
			}
		}));
	}

	/**
	 * Builds a detail record with a fixed name, version name and download URL; only the package
	 * and the version code vary.
	 */
	private static RecommendProductDetailInfo app(String packageName, int versionCode) {
		RecommendProductDetailInfo app = new RecommendProductDetailInfo();
		app.packageName = packageName;
		app.name = "Ocean";
		app.versionCode = versionCode;
		app.versionName = "1.2";
		app.downloadUrl = "http://localhost:9090/ocean.apk";
		return app;
	}

	@Test
	public void structRequestReachesHandlerWithEveryField() throws Exception {
		answer = new UserOperationResponse();
		UserOperationInfo op = new UserOperationInfo();
		// 1L << 40 is beyond the int range, so a field cut to 32 bits would show up in the
		// comparison.
		op.productId = 1L << 40;
		op.source = 1; op.category = 2; op.page = 3; op.position = 4;
		op.column = 5; op.extra = 6; op.action = 7;
		op.packageName = "com.example.me";
		client().addUserOperationInfo(op);
		UserOperationInfo sent = (UserOperationInfo) got[0];
		assertEquals("addUserOperationInfo", called);
		// All fields are compared at once as a list, so one mismatch fails with the whole set
		// shown.
		assertEquals(Arrays.asList(1L << 40, 1, 2, 3, 4, 5, 6, 7, "com.example.me"),
				Arrays.<Object>asList(sent.productId, sent.source, sent.category, sent.page,
						sent.position, sent.column, sent.extra, sent.action, sent.packageName));
	}

	@Test
	public void fourFieldMethodReturnsListOfApps() throws Exception {
		RecommendListInfo list = new RecommendListInfo();
		list.apps = Arrays.asList(app("com.example.ocean", 3), app("com.example.forest", 1));
		answer = list;
		// 300 is above the byte range, so it checks that the short version code survives the round
		// trip whole.
		RecommendListInfo back = client().getRecommendList("7", "com.example.me", (short) 300, "GooglePlay");
		assertEquals("getRecommendList", called);
		// The arguments must reach the handler in the client's order and keep their types; the
		// version code stays a Short.
		assertArrayEquals(new Object[] { "7", "com.example.me", (short) 300, "GooglePlay" }, got);
		assertEquals(2, back.apps.size());
		RecommendProductDetailInfo first = back.apps.get(0);
		assertEquals(Arrays.<Object>asList("com.example.ocean", "Ocean", 3, "1.2", "http://localhost:9090/ocean.apk"),
				Arrays.<Object>asList(first.packageName, first.name, first.versionCode, first.versionName, first.downloadUrl));
		assertEquals("com.example.forest", back.apps.get(1).packageName);
	}

	@Test
	public void argsFieldIdsFollowTheClientsOrder() throws Exception {
		RecommendListArgs args = new RecommendListArgs();
		args.setProductId("7");
		args.setPackageName("com.example.me");
		args.setVersionCode((short) 3);
		args.setChannelName("GooglePlay");
		TMemoryBuffer buffer = new TMemoryBuffer(64);
		args.write(new TBinaryProtocol(buffer));
		TBinaryProtocol in = new TBinaryProtocol(buffer);
		in.readStructBegin();
		StringBuilder ids = new StringBuilder();
		// Reads field headers until STOP. The version code is the only i16 field and the rest are
		// strings, so each value is read as one or the other.
		for (TField f = in.readFieldBegin(); f.type != TType.STOP; f = in.readFieldBegin()) {
			ids.append(f.id).append(f.type == TType.I16 ? "=" + in.readI16() : "=" + in.readString()).append(' ');
		}
		// Field ids 1 to 4 follow the setter order: product id, package, version code, channel.
		assertEquals("1=7 2=com.example.me 3=3 4=GooglePlay ", ids.toString());
	}

	@Test
	public void nullFromHandlerIsMissingResult() throws Exception {
		RecommendProductDetailRequest request = new RecommendProductDetailRequest();
		request.packageName = "com.example.unknown";
		try {
			// answer is never set in this test, so the proxy returns null and the processor sends
			// no result.
			client().getRecommendProductDetailInfo(request);
			fail();
		} catch (TApplicationException e) {
			assertEquals(TApplicationException.MISSING_RESULT, e.getType());
		}
		// The request still reached the handler, so the error comes from the missing result and
		// not from a failed call.
		assertEquals("com.example.unknown", ((RecommendProductDetailRequest) got[0]).packageName);
	}
}
