// Stand-in for the Mono runtime's IGCUserPeer: the references that its GC bridge keeps on a Java peer.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
