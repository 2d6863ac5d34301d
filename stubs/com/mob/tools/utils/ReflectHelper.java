// Stand-in for the Mob SDK's reflection helper: loads classes and calls public methods by name.
package com.mob.tools.utils;

import java.lang.reflect.Method;

public class ReflectHelper {
	public static Class<?> importClass(String name) throws Throwable {
		return Class.forName(name);
	}

	public static Object invokeStaticMethod(Class<?> cls, String name, Object... args) throws Throwable {
		return find(cls, name, args).invoke(null, args);
	}

	public static Object invokeInstanceMethod(Object target, String name, Object... args) throws Throwable {
		return find(target.getClass(), name, args).invoke(target, args);
	}

	public static Object invokeInstanceMethod(Object target, String name, Object[] args, Class<?>[] types) throws Throwable {
		return target.getClass().getMethod(name, types).invoke(target, args);
	}

	// The first public method with this name whose parameters take the arguments (boxed
	// primitives match their primitive parameter).
	private static Method find(Class<?> cls, String name, Object[] args) throws NoSuchMethodException {
		for (Method m : cls.getMethods()) {
			Class<?>[] types = m.getParameterTypes();
			if (!m.getName().equals(name) || types.length != args.length) continue;
			boolean fits = true;
			for (int i = 0; i < types.length && fits; i++) {
				fits = args[i] == null ? !types[i].isPrimitive() : box(types[i]).isInstance(args[i]);
			}
			if (fits) return m;
		}
		throw new NoSuchMethodException(cls.getName() + "." + name);
	}

	private static Class<?> box(Class<?> t) {
		if (!t.isPrimitive()) return t;
		if (t == int.class) return Integer.class;
		if (t == long.class) return Long.class;
		if (t == boolean.class) return Boolean.class;
		if (t == float.class) return Float.class;
		if (t == double.class) return Double.class;
		if (t == short.class) return Short.class;
		if (t == byte.class) return Byte.class;
		return Character.class;
	}
}
