// Stand-in for the game's launcher: a Java agent that applies the mods' mixins with the real Mixin runtime.
package host;

import java.io.InputStream;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;

public class Agent {
    public static final List<String> CONFIGS = new ArrayList<>();
    private static final String[] SKIPPED = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "com.llamalad7.", "org.objectweb.asm.",
        "com.electronwill.", "com.google.gson.", "org.joml.", "org.junit.", "junit.", "org.apache.maven.", "org.opentest4j.", "org.apiguardian.",
        "net.neoforged.bus.", "host.Mixin", "host.Agent"};

    /** Mixin, then MixinExtras, then each [[mixins]] config of every mods.toml, then the DEFAULT phase, then the transformer. */
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        MixinBootstrap.init();
        MixinExtrasBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            try (InputStream in = url.openStream()) {
                List<Config> mixins = new TomlParser().parse(in).getOrElse("mixins", List.of());
                for (Config mixin : mixins) {
                    Mixins.addConfiguration(mixin.get("config"));
                    CONFIGS.add(mixin.get("config"));
                }
            }
        }
        MixinHost.phases.accept(Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override public byte[] transform(ClassLoader loader, String path, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                String name = path == null ? "java." : path.replace('/', '.');
                if (Arrays.stream(SKIPPED).anyMatch(name::startsWith)) return null;
                try {
                    return MixinHost.transformer.transformClassBytes(name, name, bytes);
                } catch (Throwable failure) {
                    System.err.println("Mixin failed to transform " + name);
                    failure.printStackTrace();
                    return null;
                }
            }
        });
    }
}
