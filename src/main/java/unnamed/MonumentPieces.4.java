package unnamed;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MonumentPieces {

    public static class MonumentBuilding extends Piece {
        private RoomDefinition startRoom;
        private RoomDefinition chosenRoom;

        /**
         * Builds three layers of rooms (5x4, 5x4, then 3x2 at x 1..3), links neighbours, seals
         * some sides, and returns the 46 grid rooms in shuffled order followed by the three extra
         * rooms.
         */
        private List<RoomDefinition> generateRoomGraph(Random random) {
            // 75 slots cover every x<5, y<3, z<5 combination the linking loop visits; positions
            // never filled stay null.
            RoomDefinition[] rooms = new RoomDefinition[75];

            for(int x = 0; x < 5; ++x) {
                for(int z = 0; z < 4; ++z) {
                    int y = 0;
                    int index = this.getBlockIndex(x, y, z);
                    RoomDefinition room = new RoomDefinition(index);
                    rooms[index] = room;
                }
            }

            for(int x = 0; x < 5; ++x) {
                for(int z = 0; z < 4; ++z) {
                    int y = 1;
                    int index = this.getBlockIndex(x, y, z);
                    RoomDefinition room = new RoomDefinition(index);
                    rooms[index] = room;
                }
            }

            for(int x = 1; x < 4; ++x) {
                for(int z = 0; z < 2; ++z) {
                    int y = 2;
                    int index = this.getBlockIndex(x, y, z);
                    RoomDefinition room = new RoomDefinition(index);
                    rooms[index] = room;
                }
            }

            // Must run after the layers are filled, or startRoom would stay null.
            this.startRoom = rooms[zeroBlock];

            // Visits the full 5x3x5 grid, so null slots are expected and skipped.
            for(int x = 0; x < 5; ++x) {
                for(int z = 0; z < 5; ++z) {
                    for(int y = 0; y < 3; ++y) {
                        int index = this.getBlockIndex(x, y, z);
                        if (rooms[index] != null) {
                            for(Direction direction : Direction.values()) {
                                int nx = x + direction.dx();
                                int ny = y + direction.dy();
                                int nz = z + direction.dz();
                                // Keeps neighbour coordinates inside the grid so getBlockIndex is
                                // only asked for positions the array was sized for.
                                if (nx >= 0 && nx < 5 && nz >= 0 && nz < 5 && ny >= 0 && ny < 3) {
                                    int neighbourIndex = this.getBlockIndex(nx, ny, nz);
                                    if (rooms[neighbourIndex] != null) {
                                        // Neighbours that differ in z are linked with the opposite
                                        // direction; those in the same z use the direction as is.
                                        if (nz != z) {
                                            rooms[index].connect(direction.opposite(), rooms[neighbourIndex]);
                                        } else {
                                            rooms[index].connect(direction, rooms[neighbourIndex]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            RoomDefinition room3 = new RoomDefinition(1003);
            RoomDefinition room4 = new RoomDefinition(1001);
            RoomDefinition room5 = new RoomDefinition(1002);
            rooms[floorBlock].connect(Direction.DOWN, room3);
            rooms[airBlock].connect(Direction.UP, room4);
            rooms[lampBlock].connect(Direction.UP, room5);
            room3.ready = true;
            room4.ready = true;
            room5.ready = true;
            this.startRoom.start = true;
            // x is 0..3 at y 0, z 2, so the chosen room's east and north neighbours stay inside
            // the 5-wide grid.
            this.chosenRoom = rooms[getBlockIndex(random.nextInt(4), 0, 2)];
            this.chosenRoom.ready = true;
            // Each chained lookup needs a linked room at that side, or this throws.
            this.chosenRoom.score[Direction.EAST.index()].ready = true;
            this.chosenRoom.score[Direction.NORTH.index()].ready = true;
            this.chosenRoom.score[Direction.EAST.index()].score[Direction.NORTH.index()].ready = true;
            this.chosenRoom.score[Direction.DOWN.index()].ready = true;
            this.chosenRoom.score[Direction.EAST.index()].score[Direction.DOWN.index()].ready = true;
            this.chosenRoom.score[Direction.NORTH.index()].score[Direction.DOWN.index()].ready = true;
            this.chosenRoom.score[Direction.EAST.index()].score[Direction.NORTH.index()].score[Direction.DOWN.index()].ready = true;
            List<RoomDefinition> list = Lists.newArrayList();

            for(RoomDefinition oRoom : rooms) {
                if (oRoom != null) {
                    oRoom.finish();
                    list.add(oRoom);
                }
            }

            // The three extra rooms are not in the grid array, so the loop above does not finish
            // them; only room3 is finished here.
            room3.finish();
            // Shuffling with the caller's Random keeps the order, and so which sides close,
            // reproducible from the same seed.
            Collections.shuffle(list, random);
            int nextId = 1;

            for(RoomDefinition room : list) {
                int closed = 0;
                int attempts = 0;

                // Each room tries at most 5 random sides and stops after closing 2 of them.
                while(closed < 2 && attempts < 5) {
                    ++attempts;
                    int side = random.nextInt(6);
                    if (room.rules[side]) {
                        int oppositeSide = Direction.fromIndex(side).opposite().index();
                        // Ids are taken even when a claim fails, so they stay unique but are not
                        // contiguous.
                        int claimId = nextId++;
                        // Both sides of the link are closed before claiming, so each room sees the
                        // other side as closed while its claim runs.
                        room.rules[side] = false;
                        room.score[side].rules[oppositeSide] = false;

                        // The neighbour is claimed only if this room's claim succeeded.
                        if (room.claim(claimId) && room.score[side].claim(nextId++)) {
                            ++closed;
                        } else {
                            // A failed claim reopens both sides so the link is as it was.
                            room.rules[side] = true;
                            room.score[side].rules[oppositeSide] = true;
                        }
                    }
                }
            }

            // Added after the closing loop so the extra rooms are never picked for sealing.
            list.add(room3);
            list.add(room4);
            list.add(room5);
            return list;
        }

        private void generateMiddleWall(WorldLevel level, Random random, BoundingBox box) {
            if (this.isBoxInside(box, 7, 21, 13, 50)) {
                this.generateBox(level, box, 7, 0, 21, 13, 0, 50, wallBlock, wallBlock, false);
                this.generateBox(level, box, 7, 1, 21, 13, 10, 50, waterBlock, waterBlock, false);
                this.generateBox(level, box, 11, 8, 21, 13, 8, 53, wallBlock, wallBlock, false);

                for(int i = 0; i < 4; ++i) {
                    // i 0..3 steps one block inward and one up each time: x 7..10 at y 5..8.
                    this.generateBox(level, box, i + 7, i + 5, 21, i + 7, i + 5, 54, innerBlock, innerBlock, false);
                }

                // Nine blocks at z 21, 24, ... 45.
                for(int j = 21; j <= 45; j += 3) {
                    this.placeBlock(level, doorBlock, 12, 9, j, box);
                }
            }

            if (this.isBoxInside(box, 44, 21, 50, 54)) {
                this.generateBox(level, box, 44, 0, 21, 50, 0, 50, wallBlock, wallBlock, false);
                this.generateBox(level, box, 44, 1, 21, 50, 10, 50, waterBlock, waterBlock, false);
                this.generateBox(level, box, 44, 8, 21, 46, 8, 53, wallBlock, wallBlock, false);

                for(int k = 0; k < 4; ++k) {
                    this.generateBox(level, box, 50 - k, k + 5, 21, 50 - k, k + 5, 54, innerBlock, innerBlock, false);
                }

                for(int l = 21; l <= 45; l += 3) {
                    this.placeBlock(level, doorBlock, 45, 9, l, box);
                }
            }

            if (this.isBoxInside(box, 8, 44, 49, 54)) {
                // Floor and water start at x 14 and z 44; the side sections cover x 7..13 and
                // 44..50.
                this.generateBox(level, box, 14, 0, 44, 43, 0, 50, wallBlock, wallBlock, false);
                this.generateBox(level, box, 14, 1, 44, 43, 10, 50, waterBlock, waterBlock, false);

                // Twelve positions x 12, 15, ... 45; the check below picks six of them, three on
                // each side of the centre.
                for(int x = 12; x <= 45; x += 3) {
                    this.placeBlock(level, doorBlock, x, 9, 45, box);
                    this.placeBlock(level, doorBlock, x, 9, 52, box);
                    if (x == 12 || x == 18 || x == 24 || x == 33 || x == 39 || x == 45) {
                        this.placeBlock(level, doorBlock, x, 9, 47, box);
                        this.placeBlock(level, doorBlock, x, 9, 50, box);
                        this.placeBlock(level, doorBlock, x, 10, 45, box);
                        this.placeBlock(level, doorBlock, x, 10, 46, box);
                        this.placeBlock(level, doorBlock, x, 10, 51, box);
                        this.placeBlock(level, doorBlock, x, 10, 52, box);
                        this.placeBlock(level, doorBlock, x, 11, 47, box);
                        this.placeBlock(level, doorBlock, x, 11, 50, box);
                        this.placeBlock(level, doorBlock, x, 12, 48, box);
                        this.placeBlock(level, doorBlock, x, 12, 49, box);
                    }
                }

                for(int i = 0; i < 3; ++i) {
                    // Each step moves one block inward at both ends and one up: x 8..49 at y 5, up
                    // to x 10..47 at y 7.
                    this.generateBox(level, box, 8 + i, 5 + i, 54, 49 - i, 5 + i, 54, wallBlock, wallBlock, false);
                }

                this.generateBox(level, box, 11, 8, 54, 46, 8, 54, innerBlock, innerBlock, false);
                // Drawn after the water fill, so this layer ends up as wall.
                this.generateBox(level, box, 14, 8, 44, 43, 8, 53, wallBlock, wallBlock, false);
            }

        }

        private void generateInnerWall(WorldLevel level, Random random, BoundingBox box) {
            if (this.isBoxInside(box, 14, 21, 20, 43)) {
                this.generateBox(level, box, 14, 0, 21, 20, 0, 43, wallBlock, wallBlock, false);
                this.generateBox(level, box, 14, 1, 22, 20, 14, 43, waterBlock, waterBlock, false);
                this.generateBox(level, box, 18, 12, 22, 20, 12, 39, wallBlock, wallBlock, false);
                this.generateBox(level, box, 18, 12, 21, 20, 12, 21, innerBlock, innerBlock, false);

                for(int i = 0; i < 4; ++i) {
                    // Runs in x and y together, and the far end pulls back in z: at i=3 the run is
                    // x 17, y 12, ending at z 40.
                    this.generateBox(level, box, i + 14, i + 9, 21, i + 14, i + 9, 43 - i, innerBlock, innerBlock, false);
                }

                for(int j = 23; j <= 39; j += 3) {
                    this.placeBlock(level, doorBlock, 19, 13, j, box);
                }
            }

            if (this.isBoxInside(box, 37, 21, 43, 43)) {
                this.generateBox(level, box, 37, 0, 21, 43, 0, 43, wallBlock, wallBlock, false);
                this.generateBox(level, box, 37, 1, 22, 43, 14, 43, waterBlock, waterBlock, false);
                this.generateBox(level, box, 37, 12, 22, 39, 12, 39, wallBlock, wallBlock, false);
                this.generateBox(level, box, 37, 12, 21, 39, 12, 21, innerBlock, innerBlock, false);

                for(int k = 0; k < 4; ++k) {
                    this.generateBox(level, box, 43 - k, k + 9, 21, 43 - k, k + 9, 43 - k, innerBlock, innerBlock, false);
                }

                for(int l = 23; l <= 39; l += 3) {
                    this.placeBlock(level, doorBlock, 38, 13, l, box);
                }
            }

            if (this.isBoxInside(box, 15, 37, 42, 43)) {
                this.generateBox(level, box, 21, 0, 37, 36, 0, 43, wallBlock, wallBlock, false);
                this.generateBox(level, box, 21, 1, 37, 36, 14, 43, waterBlock, waterBlock, false);
                this.generateBox(level, box, 21, 12, 37, 36, 12, 39, wallBlock, wallBlock, false);

                for(int i = 0; i < 4; ++i) {
                    // Rows shrink by one at each end per step: x 15..42 at z 43, up to x 18..39 at
                    // z 40.
                    this.generateBox(level, box, 15 + i, i + 9, 43 - i, 42 - i, i + 9, 43 - i, innerBlock, innerBlock, false);
                }

                for(int x = 21; x <= 36; x += 3) {
                    this.placeBlock(level, doorBlock, x, 13, 38, box);
                }
            }

        }

        private void generateOuterWall(WorldLevel level, Random random, BoundingBox box) {
            if (this.isBoxInside(box, 0, 21, 6, 58)) {
                this.generateBox(level, box, 0, 0, 21, 6, 0, 57, wallBlock, wallBlock, false);
                this.generateBox(level, box, 0, 1, 21, 6, 7, 57, waterBlock, waterBlock, false);
                this.generateBox(level, box, 4, 4, 21, 6, 4, 53, wallBlock, wallBlock, false);

                for(int i = 0; i < 4; ++i) {
                    this.generateBox(level, box, i, i + 1, 21, i, i + 1, 57 - i, innerBlock, innerBlock, false);
                }

                // Doors at z 23, 26, ... 50; z 52 is placed on its own below because the step of 3
                // skips it.
                for(int j = 23; j < 53; j += 3) {
                    this.placeBlock(level, doorBlock, 5, 5, j, box);
                }

                this.placeBlock(level, doorBlock, 5, 5, 52, box);

                for(int k = 0; k < 4; ++k) {
                    this.generateBox(level, box, k, k + 1, 21, k, k + 1, 57 - k, innerBlock, innerBlock, false);
                }

                // These two boxes form a cross at z 52 from y 1 to 3, mirrored at x 51..53 in the
                // next section.
                this.generateBox(level, box, 4, 1, 52, 6, 3, 52, wallBlock, wallBlock, false);
                this.generateBox(level, box, 5, 1, 51, 5, 3, 53, wallBlock, wallBlock, false);
            }

            if (this.isBoxInside(box, 51, 21, 58, 58)) {
                this.generateBox(level, box, 51, 0, 21, 57, 0, 57, wallBlock, wallBlock, false);
                this.generateBox(level, box, 51, 1, 21, 57, 7, 57, waterBlock, waterBlock, false);
                this.generateBox(level, box, 51, 4, 21, 53, 4, 53, wallBlock, wallBlock, false);

                for(int l = 0; l < 4; ++l) {
                    this.generateBox(level, box, 57 - l, l + 1, 21, 57 - l, l + 1, 57 - l, innerBlock, innerBlock, false);
                }

                for(int z = 23; z < 53; z += 3) {
                    this.placeBlock(level, doorBlock, 52, 5, z, box);
                }

                this.placeBlock(level, doorBlock, 52, 5, 52, box);
                this.generateBox(level, box, 51, 1, 52, 53, 3, 52, wallBlock, wallBlock, false);
                this.generateBox(level, box, 52, 1, 51, 52, 3, 53, wallBlock, wallBlock, false);
            }

            if (this.isBoxInside(box, 0, 51, 57, 57)) {
                this.generateBox(level, box, 7, 0, 51, 50, 0, 57, wallBlock, wallBlock, false);
                this.generateBox(level, box, 7, 1, 51, 50, 10, 57, waterBlock, waterBlock, false);

                for(int i = 0; i < 4; ++i) {
                    this.generateBox(level, box, i + 1, i + 1, 57 - i, 56 - i, i + 1, 57 - i, innerBlock, innerBlock, false);
                }
            }

        }

        private void generateEntranceArches(WorldLevel level, Random random, BoundingBox box) {
            // Four arches at z 5, 9, 13 and 17, each mirrored about the centre between x 28 and
            // 29: 24 with 33, 22..23 with 34..35, 25 with 32, 26 with 31.
            if (this.isBoxInside(box, 22, 5, 35, 17)) {
                // The water fill runs first so that the arch blocks placed after it take its
                // place.
                this.generateBox(level, box, 25, 0, 0, 32, 8, 20, waterBlock, waterBlock, false);

                for(int i = 0; i < 4; ++i) {
                    this.generateBox(level, box, 24, 2, 5 + i * 4, 24, 4, 5 + i * 4, innerBlock, innerBlock, false);
                    this.generateBox(level, box, 22, 4, 5 + i * 4, 23, 4, 5 + i * 4, innerBlock, innerBlock, false);
                    this.placeBlock(level, innerBlock, 25, 5, 5 + i * 4, box);
                    this.placeBlock(level, innerBlock, 26, 6, 5 + i * 4, box);
                    this.placeBlock(level, roofBlock, 26, 5, 5 + i * 4, box);
                    this.generateBox(level, box, 33, 2, 5 + i * 4, 33, 4, 5 + i * 4, innerBlock, innerBlock, false);
                    this.generateBox(level, box, 34, 4, 5 + i * 4, 35, 4, 5 + i * 4, innerBlock, innerBlock, false);
                    this.placeBlock(level, innerBlock, 32, 5, 5 + i * 4, box);
                    this.placeBlock(level, innerBlock, 31, 6, 5 + i * 4, box);
                    this.placeBlock(level, roofBlock, 31, 5, 5 + i * 4, box);
                    // Joins the two halves of each arch across x 27..30 at y 6.
                    this.generateBox(level, box, 27, 6, 5 + i * 4, 30, 6, 5 + i * 4, wallBlock, wallBlock, false);
                }
            }

        }
    }
}
