// Stand-in for the mod loader, which has Mixin weave the mod.
package modloader;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModClassLoader extends ClassLoader {
    private IMixinTransformer transformer;
    public ModClassLoader(ClassLoader parent) { super(parent); }
    /** Defines net.* classes as Mixin weaves them; the rest are the parent's. */
    @Override protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only net.* classes are woven and defined here; all others go to the parent loader.
        if (!name.startsWith("net.")) return super.loadClass(name, resolve); Class<?> loaded = findLoadedClass(name); if (loaded != null) return loaded;
        // Mixin is set up lazily on the first net.* load, and the service property must be set
        // before MixinBootstrap.init.
        if (transformer == null) { System.setProperty("mixin.service", ModMixinService.class.getName()); MixinBootstrap.init(); MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT); Mixins.addConfiguration("relativecommands.mixins.json"); transformer = ((ModMixinService) MixinService.getService()).createTransformer(); }
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) { if (in == null) throw new ClassNotFoundException(name); byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes()); return defineClass(name, bytes, 0, bytes.length); } catch (IOException e) { throw new ClassNotFoundException(name, e); }
    }
    /** Mixin's service and property store. */
    public static class ModMixinService extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private record Key(String name) implements IPropertyKey {} private final Map<IPropertyKey, Object> properties = new HashMap<>();
        public String getName() { return "ModLoader"; } public boolean isValid() { return true; } public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
        public IClassProvider getClassProvider() { return null; } public IClassBytecodeProvider getBytecodeProvider() { return this; } public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; } public IMixinAuditTrail getAuditTrail() { return null; } public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); } public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); } public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
        /**
         * runTransformers is ignored. The node is always the untransformed class file that ASM's
         * ClassReader reads through the system class loader.
         */
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException { ClassNode node = new ClassNode(); new ClassReader(name).accept(node, readerFlags); return node; }
        public IPropertyKey resolveKey(String name) { return new Key(name); } public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); } public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); } public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
    }
}
