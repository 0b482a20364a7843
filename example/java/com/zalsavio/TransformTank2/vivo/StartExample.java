/*
 * The start: launches MainActivity under Robolectric and does Unity's part. It reads the calls file
 * named by -Dcalls (one call a line: the U2J_ method's name, then its arguments, separated by |),
 * calls each on the running activity by name as the game's scripts do, and prints the messages
 * that Unity receives.
 */
package com.zalsavio.TransformTank2.vivo;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int printed = 0;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) {
                continue;
            }
            String[] parts = line.split("\\|", -1);
            Method method = findMethod(parts[0]);
            Object[] args = new Object[method.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                String arg = parts[i + 1];
                args[i] = method.getParameterTypes()[i] == boolean.class ? (Object) Boolean.parseBoolean(arg) : arg;
            }
            System.out.println("> " + line);
            method.invoke(activity, args);
            List<ShadowLog.LogItem> unity = ShadowLog.getLogsForTag("Unity");
            for (; printed < unity.size(); printed++) {
                System.out.println("Unity receives " + unity.get(printed).msg);
            }
        }
    }

    private static Method findMethod(String name) {
        for (Method method : MainActivity.class.getMethods()) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        throw new IllegalArgumentException("MainActivity has no method " + name);
    }
}
