// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
// There is no Dart navigator to drive, so route requests are only recorded: a route stack that
// push/pop/setInitialRoute maintain, and a log of every call in order.
package io.flutter.embedding.engine.systemchannels;

import java.util.ArrayList;
import java.util.List;

public class NavigationChannel {

  private final List<String> routeStack = new ArrayList<>();
  private final List<String> calls = new ArrayList<>();
  private String initialRoute;

  public NavigationChannel() {}

  /** Sets the bottom of the stack (replacing an earlier initial route). */
  public synchronized void setInitialRoute(String initialRoute) {
    calls.add("setInitialRoute " + initialRoute);
    this.initialRoute = initialRoute;
    if (routeStack.isEmpty()) {
      routeStack.add(initialRoute);
    } else {
      routeStack.set(0, initialRoute);
    }
  }

  public synchronized void pushRoute(String route) {
    calls.add("pushRoute " + route);
    routeStack.add(route);
  }

  /** Removes the top route if there is one; the call is logged either way. */
  public synchronized void popRoute() {
    calls.add("popRoute");
    if (!routeStack.isEmpty()) {
      routeStack.remove(routeStack.size() - 1);
    }
  }

  /** The initial route last set, or null (Dart would then start at "/"). */
  public synchronized String getInitialRoute() {
    return initialRoute;
  }

  /** A copy of the route stack, bottom first. */
  public synchronized List<String> getRouteStack() {
    return new ArrayList<>(routeStack);
  }

  /** A copy of the call log, e.g. "setInitialRoute toSaveAs", "pushRoute /x", "popRoute". */
  public synchronized List<String> getCalls() {
    return new ArrayList<>(calls);
  }

  public synchronized int getPopCount() {
    int count = 0;
    for (String call : calls) {
      if (call.equals("popRoute")) {
        count++;
      }
    }
    return count;
  }
}
