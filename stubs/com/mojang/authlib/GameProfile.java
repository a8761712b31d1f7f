// Stand-in for Mojang authlib.
package com.mojang.authlib;
import java.util.*;
public record GameProfile(UUID getId, String getName) {}
