// Stand-in for the promote server: serves PromoteServiceProcessor with PromoteStubHandler over
// TServerSocket (localhost) and the binary protocol. Args: [port (9090)] [catalog path].
package com.bririlor.promote.stub;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.util.Properties;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransportException;

import com.bririlor.promote.PromoteServiceProcessor;

public class PromoteStubServer {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9090;
		String catalog = args.length > 1 ? args[1] : "stubs/promote-catalog.properties";
		TServer server = create(port, catalog);
		System.out.println("Promote stand-in serving on localhost:" + port);
		server.serve();
	}

	/**
	 * Serves on a background thread; the caller ends it with server.stop(). stop() returns before
	 * the listening socket is released, so a port still held is tried again for up to 5 s.
	 */
	public static TServer start(int port, String catalogPath) throws IOException,
			TTransportException, InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		TServer bound = null;
		while (bound == null) {
			try {
				bound = create(port, catalogPath);
			} catch (TTransportException e) {
				if (System.currentTimeMillis() > end) {
					throw e;
				}
				Thread.sleep(10);
			}
		}
		final TServer server = bound;
		Thread thread = new Thread() {
			public void run() {
				server.serve();
			}
		};
		thread.setDaemon(true);
		thread.start();
		return server;
	}

	private static TServer create(int port, String catalogPath) throws IOException,
			TTransportException {
		Properties catalog = new Properties();
		Reader in = new InputStreamReader(new FileInputStream(catalogPath), "UTF-8");
		try {
			catalog.load(in);
		} finally {
			in.close();
		}
		TServerSocket socket = new TServerSocket(new InetSocketAddress("localhost", port));
		return new TThreadPoolServer(new TThreadPoolServer.Args(socket)
				.processor(new PromoteServiceProcessor(new PromoteStubHandler(catalog)))
				.protocolFactory(new TBinaryProtocol.Factory()));
	}
}
