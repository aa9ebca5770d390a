/*
 * Room database base with one DAO accessor and a shared volatile instance field.
 */
package com.lanvatro.dvdremotecontrol.database;

import app.data.AppDatabase;

import androidx.room.RoomDatabase;

public abstract class ProjectorDatabase extends RoomDatabase {
	public abstract AppDatabase remoteDao();
	public static volatile ProjectorDatabase instance;

}
