package com.facebook.ads;

/** Stand-in for the Audience Network SDK: an ad whose outcome reaches its listener. */
public interface Ad {
}
