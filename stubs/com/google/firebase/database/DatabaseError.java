package com.google.firebase.database;

/** Replacement for the Firebase client's error; this file-backed database raises none. */
public class DatabaseError {
}
