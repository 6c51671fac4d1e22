-- PostgreSQL schema of the v2 database; running it drops and recreates every table.
drop table if exists tb_organization;
create table tb_organization (
    id bigserial primary key,
    name varchar(255),
    short_names varchar(255),
    flag smallint
);
drop table if exists tb_stock;
create table tb_stock (
    id bigserial primary key,
    oid bigint,
    name varchar(255)
);
drop table if exists tb_rel;
create table tb_rel (
    id bigserial primary key,
    rid smallint,
    s_id bigint,
    e_id bigint,
    last_mod_time timestamp,
    flag smallint,
    remark_a varchar(255),
    remark_b varchar(255),
    last_operator varchar(255)
);
drop table if exists tb_rel_type;
create table tb_rel_type (
    id smallserial primary key,
    name varchar(255)
);
drop table if exists tb_cla;
create table tb_cla (
    id bigserial primary key,
    oid bigint,
    s_code varchar(255)
);
drop table if exists tb_cla_type;
create table tb_cla_type (
    id bigserial primary key,
    s_code varchar(255),
    s_name varchar(255),
    p_code varchar(255)
);
drop table if exists tb_voc;
create table tb_voc (
    id bigserial primary key,
    name varchar(255),
    voc text
);
drop table if exists tb_person;
create table tb_person (
    id bigserial primary key,
    oid bigint,
    name varchar(255)
);
drop table if exists tb_goods;
create table tb_goods (
    id bigserial primary key,
    oid bigint,
    name varchar(255)
);
drop table if exists tb_fund;
create table tb_fund (
    id bigserial primary key,
    oid bigint,
    f_name varchar(255),
    s_name varchar(255),
    short_names varchar(255)
);
drop table if exists tb_future;
create table tb_future (
    id bigserial primary key,
    oid bigint,
    f_name varchar(255),
    s_name varchar(255),
    code varchar(255),
    short_names varchar(255)
);
drop table if exists tb_bond;
create table tb_bond (
    id bigserial primary key,
    oid bigint,
    name varchar(255),
    short_names varchar(255)
);
drop table if exists tb_bond_code;
create table tb_bond_code (
    id bigserial primary key,
    bid bigint,
    code varchar(255)
);
drop table if exists tb_fund_cla;
create table tb_fund_cla (
    id bigserial primary key,
    fid bigint,
    s_code varchar(255)
);
drop table if exists tb_fund_cla_type;
create table tb_fund_cla_type (
    id bigserial primary key,
    s_code varchar(255),
    s_name varchar(255),
    p_code varchar(255)
);
drop table if exists tb_location;
create table tb_location (
    id smallserial primary key,
    name varchar(255)
);
drop table if exists tb_sec_type;
create table tb_sec_type (
    id smallserial primary key,
    name varchar(255)
);
