package com.lanvatro.dvdremotecontrol.database;

import dao.AppDatabase;

import persistence.BaseDatabase;

public abstract class ProjectorDatabase extends BaseDatabase {
	public abstract AppDatabase remoteDao();
	/**
	 * Volatile so a published instance is visible to every thread.
	 */
	public static volatile ProjectorDatabase instance;

}
