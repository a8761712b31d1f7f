// Stand-in for the Integrated Superheroes API.
package com.eltelio.integrated_superheroes.villain;
import java.util.*;
import java.util.concurrent.*;
public interface Villains { Set<String> ECHO_TAGS = ConcurrentHashMap.newKeySet(); }
