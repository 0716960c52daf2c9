/*
 * Stand-in for the native P2P library "lycoo" (outside code that can't be had here). LeP2PProxy
 * loads it with System.loadLibrary; the engine's work is done by the Java stand-ins LeService and
 * CdeService, so the library only has to load.
 */
int lycoo_loaded(void) { return 1; }
