/* Stand-in for the protector's native runtime (libmfjava, libeporwjyzuu, libevreza_library): empty, as the
   method bodies it held are written in Java. The build compiles it once and copies it under the other two names. */
