package unnamed;

public interface ExtendedPacketMarker extends PacketMarker {}
