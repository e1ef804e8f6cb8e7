// Stand-in host (not part of Minecraft or Forge): starts the host once, before JUnit loads any test class.
package standin;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class HostStarter implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Host.start();
    }
}
