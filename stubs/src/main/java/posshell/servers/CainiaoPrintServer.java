// Replacement server: the Cainiao print component on this machine (a websocket on port 13528 taking print commands).
package posshell.servers;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import posshell.Server;

/**
 * Takes {"cmd":"print", "task": {"taskID", "printer", "documents": [{"documentID", "contents": [...]}]}} and records a
 * print job per document (printer, document, what its contents hold), answering each command with its status. The port
 * is the one the print component has (the code connects to it).
 */
public class CainiaoPrintServer implements Server {
  private static final int PORT = 13528;
  private WebSocketServer socket_;
  private final List<String> jobs_ = new ArrayList<>();
  private int open_;

  @Override
  public synchronized void start() {
    socket_ = new WebSocketServer(new InetSocketAddress("localhost", PORT)) {
      @Override
      public void onOpen(WebSocket argConn, ClientHandshake argHandshake) {
        opened(1);
      }

      @Override
      public void onClose(WebSocket argConn, int argCode, String argReason, boolean argRemote) {
        opened(-1);
      }

      @Override
      public void onMessage(WebSocket argConn, String argMessage) {
        argConn.send(command(argMessage));
      }

      @Override
      public void onError(WebSocket argConn, Exception argEx) {
        record("error: " + argEx);
      }

      @Override
      public void onStart() {
      }
    };
    socket_.start();
  }

  @Override
  public synchronized void stop() {
    try {
      socket_.stop(1000);
    }
    catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
    }
  }

  private synchronized void opened(int argDelta) {
    open_ += argDelta;
    notifyAll();
  }

  private synchronized void record(String argJob) {
    jobs_.add(argJob);
  }

  private String command(String argMessage) {
    JSONObject reply = new JSONObject(new LinkedHashMap<>());
    try {
      JSONObject cmd = JSON.parseObject(argMessage);
      JSONObject task = cmd.getJSONObject("task");
      reply.put("cmd", cmd.getString("cmd"));
      reply.put("taskID", task.getString("taskID"));
      if (!"print".equals(cmd.getString("cmd"))) {
        reply.put("status", "failed");
        reply.put("msg", "unknown command");
        return reply.toJSONString();
      }
      for (Object d : task.getJSONArray("documents")) {
        JSONObject doc = (JSONObject) d;
        record("print task " + task.getString("taskID") + " on printer " + task.getString("printer") + ": document "
            + doc.getString("documentID") + " " + doc.getJSONArray("contents").toJSONString());
      }
      reply.put("status", "success");
    }
    catch (RuntimeException ex) {
      record("refused: " + argMessage);
      reply.put("status", "failed");
      reply.put("msg", "not a print command: " + ex.getMessage());
    }
    return reply.toJSONString();
  }

  /** The print jobs (once the connections open now are closed, so that their commands are in). */
  @Override
  public synchronized String describe() {
    long end = System.currentTimeMillis() + 2000;
    while (open_ > 0 && System.currentTimeMillis() < end) {
      try {
        wait(100);
      }
      catch (InterruptedException ex) {
        Thread.currentThread().interrupt();
        break;
      }
    }
    StringBuilder sb = new StringBuilder("cainiao print component on port " + PORT);
    jobs_.forEach(j -> sb.append("\n  ").append(j));
    return sb.toString();
  }
}
