package monitor1;

/**
 * Command table of the UPS line protocol (2400 baud 8N1, commands and replies end with CR): the
 * text sent for each command index, the longest reply and the read time in ms (2400 baud plus
 * the UPS latency).
 */
class Santak1Class {
    static final int Santak1Numbers = 24;
    static String commandEnd = "\r";
    static String upsEnd = "\r";
    static int readDelay = 10;
    static String command[] = {"X0", "Q1", "QS", "QF", "QI", "QP", "PS", "CT", "T", "TL", "T",
        "S", "S", "C", "X14", "X15", "X16", "X17", "I", "F", "X20", "X21", "X22", "X23"};
    static int readTime[] = {200, 500, 700, 600, 800, 400, 300, 200, 200, 200, 200,
        200, 200, 200, 200, 200, 200, 200, 400, 300, 200, 200, 200, 200};
    static int maxReplyLength[] = {8, 47, 74, 57, 100, 29, 8, 8, 8, 8, 8,
        8, 8, 8, 8, 8, 8, 8, 39, 23, 8, 8, 8, 3};
}
