// Stand-in for the Mono runtime's TypeManager: records which managed type each activated Java peer belongs to.
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager
{
	private static final Map<Object, String> peers = Collections.synchronizedMap (new WeakHashMap<> ());

	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		peers.put (instance, typeName);
	}

	static String managedTypeOf (Object instance)
	{
		return peers.get (instance);
	}
}
