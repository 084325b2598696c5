package com.quavotia.taxidriver.launcher;

import com.quavotia.standin.StandInServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: starts the stand-in server (ports -Dstandin.http.port / -Dstandin.tcp.port, default any free
 * port), points the app at it (Hosts reads taxidriver.host / taxidriver.tcp.port) and opens the app's launcher screen
 * under Robolectric (LauncherSession), which prints the screen and takes commands from the arguments or
 * -Drun.commands ("click btn_accept;shot target/shot.png") or, when there are none, from stdin.
 *
 *     mvn -q test-compile exec:exec@run [-Drun.commands="..."]
 */
public class AppLauncher {

    public static void main(String[] args) throws Exception {
        String commands = String.join(" ", args).trim();
        // A word starting with "${" is an unexpanded Maven placeholder and counts as no commands.
        if (!commands.isEmpty() && !commands.startsWith("${")) {
            System.setProperty("run.commands", commands);
        } else if (String.valueOf(System.getProperty("run.commands")).startsWith("${")) {
            System.clearProperty("run.commands");
        }
        // Port 0 takes any free port. pointAppHere runs before the session opens the app, so the
        // app reads the server's address.
        StandInServer server = new StandInServer()
                .start(Integer.getInteger("standin.http.port", 0), Integer.getInteger("standin.tcp.port", 0))
                .pointAppHere();
        System.out.println("stand-in server: http 127.0.0.1:" + server.httpPort() + ", tcp 127.0.0.1:" + server.tcpPort());
        // Runs only LauncherSession.run, through JUnit, so that Robolectric's runner sets up the
        // app.
        Result result = new JUnitCore().run(Request.method(LauncherSession.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        // The exit code is 0 only if the session raised no failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
