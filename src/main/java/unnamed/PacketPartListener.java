package unnamed;

public interface PacketPartListener
extends PacketListenerBase {

	/**
	 * Single callback added on top of the base listener contract.
	 */
	void handle(PacketPartSource netloginlistener);
}
