// Stand-in for the Morph API.
package com.eltelio.morph.api;
public interface IApi { void registerTrait(String id, Class<? extends Trait> trait); }
