package com.gardetec;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gardetec";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "4.100";
  
  public static final boolean CRASH_MODE = true;
public static final String API_ENDPOINT= "https://dashboard.app.example/api/v2/";public static final String DASBOARD = "https://dashboard.app.example/login";;public static final String PDF_API_ENDPOINT = "https://pdf.app.example/get?access-token=";;public static final String PDF_NOTES_ENDPOINT = "https://pdf.app.example/notes-pdf?access-token=";;}
