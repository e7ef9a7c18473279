/*
 * Builds a greenDAO schema at version 11 for the package de.greenrobot.daoexample, adds four
 * entities to it, and writes the generated entity and DAO sources into a directory given relative
 * to where the program runs. main creates the Schema, passes it to each add method in turn, and
 * only then calls generateAll, so every entity must be added before generation. The generated
 * DaoSession registers its DAOs in the same order the entities are added here.
 */
package com.example;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Schema;

/**
 * Generates entities and DAOs.
 * <p/>
 * Run it as a Java application (not Android).
 */
public class MyDao {

    public static void main(String[] args) throws Exception {

        // 1.数据库版本,  2.代码生成包名
        Schema schema = new Schema(11, "de.greenrobot.daoexample");

        addPay(schema);  // 添加表

        addServer(schema);

        addUser(schema);

        addIncome(schema);

        // The output path is relative, so it resolves against the working directory of the running
        // program.
        new DaoGenerator().generateAll(schema, "../LBS/app/src/main/java-gen");
    }

    private static void addPay(Schema schema) {
        Entity pays = schema.addEntity("Pays"); // 添加个表
        // Only Pays and Income get a generated autoincrement key.
        pays.addIdProperty().autoincrement();  // 设置主键以及自增长
        pays.addStringProperty("type").notNull();
        pays.addStringProperty("account").notNull();
        pays.addStringProperty("name").notNull();
        pays.addStringProperty("phone").notNull();
        pays.addStringProperty("shenfenzheng").notNull();
    }

    /**
     * Income declares the same five required string columns as Pays.
     */
    private static void addIncome(Schema schema){
        Entity income = schema.addEntity("Income"); // 添加个表
        income.addIdProperty().autoincrement();  // 设置主键以及自增长
        income.addStringProperty("type").notNull();
        income.addStringProperty("account").notNull();
        income.addStringProperty("name").notNull();
        income.addStringProperty("phone").notNull();
        income.addStringProperty("shenfenzheng").notNull();
    }
    // 个人信息表
    private static void addUser(Schema schema) {
        Entity user = schema.addEntity("User"); // 添加个表

        // Here "id" is a plain int column rather than an id property, so the generated DAO has no
        // key.
        user.addIntProperty("id").notNull();
        user.addIntProperty("sex").notNull();
        user.addIntProperty("age").notNull();
        user.addStringProperty("address").notNull();
    }
    //  服务者信息表
    private static void addServer(Schema schema) {
        Entity server = schema.addEntity("Server"); // 添加个表

        server.addIntProperty("id").notNull();
        server.addIntProperty("sex").notNull();
        server.addIntProperty("jingyan").notNull();
        server.addIntProperty("age").notNull();
        server.addStringProperty("address").notNull();
        server.addIntProperty("type").notNull();
    }
}
