package com.belviza.tvlive;

public final class R {}
