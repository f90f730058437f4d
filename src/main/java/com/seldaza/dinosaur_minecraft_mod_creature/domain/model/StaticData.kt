/*
 * Holds a fixed, in-memory catalogue of downloadable Minecraft add-ons and worlds as `ModDto`
 * records, so the app can list them without fetching a catalogue first. Each record pairs a
 * display title with three remote URLs: a text file for the description, a JPEG thumbnail and the
 * `.mcaddon` or `.mcworld` package to download. The list is built once, then reordered by the
 * `apply` block before it is assigned. Callers see a read-only `List`, so the order fixed here is
 * the order they receive.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.domain.model

/**
 * Contains 37 entries whose ids run from 0 to 36, each used once; an id is an entry's position in
 * insertion order, not its position in the final list. A top-level `val` is initialised the first
 * time this file's generated class is touched, so the sort cost is paid once per process.
 * `mutableListOf` is used only so that `apply` can sort and reverse the list in place. Exposing it
 * as `List` keeps callers from changing the order afterwards without a cast. The `version` field
 * is free text shown as stored: mostly `McAddon` or `McWorld`, but entry 20 carries a size string,
 * `272 Mb`. A new entry needs an id above 36 to appear first.
 */
val modsList: List<ModDto> = mutableListOf(
    ModDto(
        id = 0,
        title = "Dinoverse Creatures!",
        description = "https://texts.example/dino/5148536279e6d15240bdac3ada3d9d7e.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119161311-51.jpeg",
        file = "https://files.example/dinosaur/Dinoverse_1.2_Official.mcaddon"
    ),
    ModDto(
        id = 1,
        title = "Minecraft Hollow Earth Addon",
        description = "https://texts.example/dino/df17fedf75f8596d30c50fcf88ce293e.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119161748-52.jpeg",
        file = "https://files.example/dinosaur/Hollow_Earth_Addon_.mcaddon"
    ),
    ModDto(
        id = 2,
        title = "Lost Creatures Addon",
        description = "https://texts.example/dino/92c5eeb0904ab9444ee29a5e456b95a7.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119162151-53.jpeg",
        file = "https://files.example/dinosaur/Lost_Creature.mcaddon"
    ),
    ModDto(
        id = 3,
        title = "Dinosaurs Time Addon",
        description = "https://texts.example/dino/68c81b10ba407ecf543fce57f95fb37b.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119162232-54.jpeg",
        file = "https://files.example/dinosaur/Dinosaurs_Time.mcaddon"
    ),
    ModDto(
        id = 4,
        title = "Craft Cretaceous: The Final Update",
        description = "https://texts.example/dino/ddaf28363594ff241f5391bf43b5863b.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119162305-55.jpeg",
        file = "https://files.example/dinosaur/CC_final_and_finished_update.mcaddon"
    ),
    ModDto(
        id = 5,
        title = "Minecraft Jurassic World Dominion Addon",
        description = "https://texts.example/dino/654c250dd699db4fafd1a5c50e6ad138.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119162335-56.jpeg",
        file = "https://files.example/dinosaur/JW_Addon-Ol_Brenvik.mcaddon"
    ),
    ModDto(
        id = 6,
        title = "Project Mainland Addon",
        description = "https://texts.example/dino/5161e2436072267ca6d8e8beb557001c.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119162513-57.jpeg",
        file = "https://files.example/dinosaur/Project_Mainland.mcaddon"
    ),
    ModDto(
        id = 7,
        title = "Brazilian Prehistory",
        description = "https://texts.example/dino/8fc74a967d65d7245801559af6b56b35.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119162900-58.jpeg",
        file = "https://files.example/dinosaur/Brazilian_Prehistory.mcaddon"
    ),
    ModDto(
        id = 8,
        title = "Gene Project",
        description = "https://texts.example/dino/a1d7cbf88e5ee480098e4dd823cca82e.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119163042-59.jpeg",
        file = "https://files.example/dinosaur/GeneProjec1.5.0.mcaddon"
    ),
    ModDto(
        id = 9,
        title = "MesozoiCraft Herbivores",
        description = "https://texts.example/dino/324c25871d1863500038884bd78d94bc.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119163221-60.jpeg",
        file = "https://files.example/dinosaur/Herbivore.mcaddon"
    ),
    ModDto(
        id = 10,
        title = "yDino Craft",
        description = "https://texts.example/dino/f098a8cc98787f4548afadc75fd7349c.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119163436-61.jpeg",
        file = "https://files.example/dinosaur/YDino.mcaddon"
    ),
    ModDto(
        id = 11,
        title = "Kerfees Expansion PE",
        description = "https://texts.example/dino/b6b84845558c463a96af09e204d5f552.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119163505-62.jpeg",
        file = "https://files.example/dinosaur/Kerfees_latest.mcaddon"
    ),
    ModDto(
        id = 12,
        title = "Jurassic Park Operation Revolution Redux",
        description = "https://texts.example/dino/5520d3626174c7fe62dae8b7ec74abae.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119163543-63.jpeg",
        file = "https://files.example/dinosaur/Jurassic_Redux.mcaddon"
    ),
    ModDto(
        id = 13,
        title = "Jurassic World Resort",
        description = "https://texts.example/dino/02a0c40c206c5aed1f879bb9352bc9a4.txt",
        version = "McWorld",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119164714-64.jpeg",
        file = "https://files.example/dinosaur/JWResort1_2.mcworld"
    ),
    ModDto(
        id = 14,
        title = "Prehistoric Kingdom Addon",
        description = "https://texts.example/dino/fd500ed3e016fa37a50f8c3086c9574f.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119164946-65.jpeg",
        file = "https://files.example/dinosaur/Pk.mcaddon"
    ),
    ModDto(
        id = 15,
        title = "Prehistoric Life Addon",
        description = "https://texts.example/dino/2554cb4a2f23104ece39f2482718ea3c.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119170706-67.jpeg",
        file = "https://files.example/dinosaur/Prehistoric_Life.mcaddon"
    ),
    ModDto(
        id = 16,
        title = "Dinosaurs of Kem Kem",
        description = "https://texts.example/dino/10ac6ac3ae68356edef8df84d8aecaf8.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119171323-68.jpeg",
        file = "https://files.example/dinosaur/DinosaursOfKemKem.mcaddon"
    ),
    ModDto(
        id = 17,
        title = "Jurassic Project Addon",
        description = "https://texts.example/dino/28e4b01a17c22a2e96280fa9ea2b48f2.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119171945-69.jpeg",
        file = "https://files.example/dinosaur/Jurassic_Project_Addon.mcaddon"
    ),
    ModDto(
        id = 18,
        title = "Animals of the Past Addon",
        description = "https://texts.example/dino/3dc42ad95647fa1da01e44c673e1cf24.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119172342-70.jpeg",
        file = "https://files.example/dinosaur/Animals_Of_The_Past.mcaddon"
    ),
    ModDto(
        id = 19,
        title = "Cenozoic Craft Addon",
        description = "https://texts.example/dino/ee7ce4f0afd6b1d70f8f8c1f124ab568.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119172850-71.jpeg",
        file = "https://files.example/dinosaur/CC_V1.0.mcaddon"
    ),
    ModDto(
        id = 20,
        title = "AzhdarchiBlock 1.5 (New map)",
        description = "https://texts.example/dino/823baee547caf74089cf6407228ee2fa.txt",
        version = "272 Mb",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119173341-72.jpeg",
        file = "https://files.example/dinosaur/AzhdarchiBlock_v1.5.mcaddon"
    ),
    ModDto(
        id = 21,
        title = "The Lost World Addon",
        description = "https://texts.example/dino/249f5c516f4a2791664d2cc0330a448f.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119173411-73.jpeg",
        file = "https://files.example/dinosaur/TheLostWorld_latest.mcaddon"
    ),
    ModDto(
        id = 22,
        title = "Apex Creature",
        description = "https://texts.example/dino/f8eae5033f52c8e554d00c95f89e5cff.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119173455-74.jpeg",
        file = "https://files.example/dinosaur/Apex_creature.mcaddon"
    ),
    ModDto(
        id = 23,
        title = "Paleocraft Addon",
        description = "https://texts.example/dino/18c911de2855a8091382e131f90b6f18.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119173846-76.jpeg",
        file = "https://files.example/dinosaur/Paleocraft-Addon1.19.mcaddon"
    ),
    ModDto(
        id = 24,
        title = "Arktoon Minecraft",
        description = "https://texts.example/dino/2ce0c19f919f91593c1cf0d1a83a1c0d.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119174110-77.jpeg",
        file = "https://files.example/dinosaur/Arktoon_v1.7.0.mcaddon"
    ),
    ModDto(
        id = 25,
        title = "Prehistoric Species Addon",
        description = "https://texts.example/dino/a8b6b62ae08208b80f0bcd4bd7cc90e6.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119174317-79.jpeg",
        file = "https://files.example/dinosaur/Prehistoric_Species.mcaddon"
    ),
    ModDto(
        id = 26,
        title = "JW Custom Dinos - Dinosaur Addon",
        description = "https://texts.example/dino/f55d6224724c44adb15175e3448608ed.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231107210736-7.jpeg",
        file = "https://files.example/dinosaur/Jwdlccustom_v_latest.mcaddon"
    ),
    ModDto(
        id = 27,
        title = "Dino Monster",
        description = "https://texts.example/dino/b917d36101ac395a2c6ec027e43e5432.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231109140453-8.jpeg",
        file = "https://files.example/dinosaur/Dino_monsters_vLatest.mcaddon"
    ),
    ModDto(
        id = 28,
        title = "Jurassic World By Vantorell - Dinosaur Addon",
        description = "https://texts.example/dino/f3626db596831cf6cc3c8d9b4f690f22.txt",
        version = "McWorld",
        thumb = "https://images.example/uploader/userfiles/files/image-20231109144249-22.jpeg",
        file = "https://files.example/dinosaur/Jurassic_World_Vantorell.mcworld"
    ),
    ModDto(
        id = 29,
        title = "ANCIENT CRAFT Addon",
        description = "https://texts.example/dino/9d5de0531c7df708a5bc7ee228ee1869.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231107210653-6.jpeg",
        file = "https://files.example/dinosaur/Ancient_Craft_v1.6.mcaddon"
    ),
    ModDto(
        id = 30,
        title = "JW Expansion - Dinosaur Addon",
        description = "https://texts.example/dino/f8e6d72bd4fcede2358da241e79ae0e9.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231109145044-28.jpeg",
        file = "https://files.example/dinosaur/jwexpansion_addon.mcaddon"
    ),
    ModDto(
        id = 31,
        title = "Mesozoic Biology",
        description = "https://texts.example/dino/c8cb441e5865a5bb9a087476f10e7eb1.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119165246-66.jpeg",
        file = "https://files.example/dinosaur/Mesozoic_Biology_2022.mcaddon"
    ),
    ModDto(
        id = 32,
        title = "Extinct Species Deluxe version V2",
        description = "https://texts.example/dino/21ce974906e25b1c4e323bd5e0628fa3.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119160329-50.jpeg",
        file = "https://files.example/dinosaur/Extinct_Species_Pack_V2.2.0.mcaddon"
    ),
    ModDto(
        id = 33,
        title = "Megadolv Sharks Addon",
        description = "https://texts.example/dino/a26825885197b6c90715d63e9ea20f2f.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119154004-7.jpeg",
        file = "https://files.example/dinosaur/Megadolv_Sharks_latest.mcaddon"
    ),
    ModDto(
        id = 34,
        title = "Arkcraft 4.0: Ark Parity update!",
        description = "https://texts.example/dino/78b9f9956cc284e14b14acde585258e4.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119174653-80.jpeg",
        file = "https://files.example/dinosaur/ArkCraft_v4_addon.mcaddon"
    ),
    ModDto(
        id = 35,
        title = "Jurassic Dino World",
        description = "https://texts.example/dino/1acc27752e31ca721d62a88d9632db6c.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231109142418-12.jpeg",
        file = "https://files.example/dinosaur/Jurassic_dino_world_latest.mcaddon"
    ),
    ModDto(
        id = 36,
        title = "Dino world Minecraft Mod",
        description = "https://texts.example/dino/56fc9604764e75bc430d9f1b95e712f7.txt",
        version = "McAddon",
        thumb = "https://images.example/uploader/userfiles/files/image-20231119151956-1.jpeg",
        file = "https://files.example/dinosaur/Dino_world_latest.mcaddon"
    )
).apply {
    // Sorting before reversing makes the final order depend only on ids, not on where an entry was
    // typed in the literal above. For example, an entry with id 37 added at the top would still
    // move to the very end here, then to the front after the reverse. With the current data, which
    // is already ascending, the sort leaves [0, 1, …, 36] unchanged, and the reverse gives [36,
    // 35, …, 0]. As a result, "Dino world Minecraft Mod" comes first and "Dinoverse Creatures!"
    // comes last. `sortBy` is stable, so two entries sharing an id keep their typed order through
    // the sort. The following reverse then swaps them.
    sortBy { it.id }
    // Highest id first
    reverse()
}
