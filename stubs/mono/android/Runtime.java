// Stand-in for the Mono runtime of Xamarin.Android together with the managed game. register binds each
// native method that a wrapper lists to libmonodroid (stubs/mono/monodroid.c); a bound native acts as a
// managed peer that overrides nothing: it logs the call and hands it on to the Java base method.
package mono.android;

import android.util.Log;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.StringJoiner;

public final class Runtime
{
	static {
		System.loadLibrary ("monodroid");
	}

	/**
	 * Binds each entry of methods, name:JNI signature:handler ending in a newline, to the native method
	 * of type with that name and signature.
	 */
	public static void register (String managedType, Class<?> type, String methods)
	{
		for (String entry : methods.split ("\n")) {
			String[] fields = entry.split (":");
			String name = fields [0], signature = fields [1];
			try {
				MethodType methodType = MethodType.fromMethodDescriptorString (signature, type.getClassLoader ());
				MethodHandle base = MethodHandles.privateLookupIn (type, MethodHandles.lookup ())
					.findSpecial (type.getSuperclass (), name.substring ("n_".length ()), methodType, type);
				bind (type, name, signature, argumentKinds (methodType), base);
			} catch (ReflectiveOperationException e) {
				throw new LinkageError (type.getName () + "." + name + signature, e);
			}
		}
	}

	/** One letter an argument, I for int and L for an object: the only kinds that the bound natives take. */
	private static String argumentKinds (MethodType methodType)
	{
		StringBuilder kinds = new StringBuilder ();
		for (Class<?> parameter : methodType.parameterArray ()) {
			if (parameter != int.class && parameter.isPrimitive ())
				throw new IllegalArgumentException ("unsupported argument type " + parameter + " in " + methodType);
			kinds.append (parameter == int.class ? 'I' : 'L');
		}
		if (methodType.returnType () != void.class)
			throw new IllegalArgumentException ("unsupported return type in " + methodType);
		return kinds.toString ();
	}

	private static native void bind (Class<?> type, String name, String signature, String kinds, MethodHandle base);

	/** Called by libmonodroid for each call of a bound native, with its int arguments boxed. */
	private static void dispatch (String name, MethodHandle base, Object peer, Object[] args) throws Throwable
	{
		StringJoiner call = new StringJoiner (", ", name + " (", ")");
		for (Object arg : args)
			call.add (String.valueOf (arg));
		Log.i ("monodroid", String.valueOf (TypeManager.managedTypeOf (peer)).split (",") [0] + " " + call);
		base.bindTo (peer).invokeWithArguments (args);
	}
}
